/*
 * Writes the variables of HandleOperation as JSON, namely the handle string under the key
 * "handle", so the writer must already be inside an open object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.HandleOperation
import adapters.Adapters

object HandleOperationVariablesAdapter {
  fun writeHandle(
    writer: JsonWriter,
    `value`: HandleOperation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("handle")
    Adapters.string.toJson(writer, customScalarAdapters, `value`.handle)
  }
}
