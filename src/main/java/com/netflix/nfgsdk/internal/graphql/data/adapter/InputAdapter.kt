/*
 * Writes the input variable of a CompositeMetrics value as a JSON array under "input", with
 * AcknowledgeNotificationInputAdapter writing each element as an object; the caller opens and
 * closes the enclosing object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.CompositeMetrics
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AcknowledgeNotificationInputAdapter

object InputAdapter {
  @JvmStatic
  fun writeInput(
    writer: JsonWriter,
    value: CompositeMetrics,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.name("input")
    AcknowledgeNotificationInputAdapter.obj().list().toJson(writer,
        customScalarAdapters, value.input)
  }
}
