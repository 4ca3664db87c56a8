/*
 * Serializes a LoggerInitialized input as optional "key" and "value" string members. Each is
 * written only when Present, and Present(null) becomes JSON null through NullableStringAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.LoggerInitialized

object TimeoutError : Adapter<LoggerInitialized> {
  /**
   * Always throws, because this type only appears in requests.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoggerInitialized {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoggerInitialized
  ) {
    value as LoggerInitialized
    // The two fields are checked independently, so either member may be written alone.
    if (value.key is Optional.Present) {
      writer.name("key")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.key)
    }
    // value.value is the input's own field named value, read from the parameter that is also
    // called value.
    if (value.value is Optional.Present) {
      writer.name("value")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
