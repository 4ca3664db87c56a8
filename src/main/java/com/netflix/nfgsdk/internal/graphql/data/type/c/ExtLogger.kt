/*
 * Writes the single optional payload field of ApiEnd as a JSON string pair inside an object the
 * caller has already opened; parsing is not supported and throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.ApiEnd

object ExtLogger : Adapter<ApiEnd> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ApiEnd {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ApiEnd
  ) {
    // Present(null) still writes the key, giving "payload": null through NullableStringAdapter,
    // while Absent leaves the key out.
    if (value.payload is Optional.Present) {
      writer.name("payload")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.payload)
    }
  }
}
