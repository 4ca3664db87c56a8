/*
 * Writes the statsArray variable of SubmitStatsBatchMutation into a JSON object as a list of
 * objects, each serialized by PresentationInputAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.SubmitStatsBatchMutation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PresentationInputAdapter


object ParseErrorAdapter {

  @JvmStatic
  fun write(writer: JsonWriter, value: SubmitStatsBatchMutation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("statsArray")
    // obj() supplies each element's object braces and list() the surrounding JSON array.
    PresentationInputAdapter.obj().list().toJson(writer, customScalarAdapters, value.statsArray)
  }
}
