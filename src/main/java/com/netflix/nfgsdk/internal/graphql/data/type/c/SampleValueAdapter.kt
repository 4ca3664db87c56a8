package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.SampleValue

internal object SampleValueAdapter : Adapter<SampleValue> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SampleValue {
    // The !! turns a JSON null into a NullPointerException, so parse only receives non-null
    // strings.
    val rawValue = reader.nextString()!!
    return (SampleValue.parse(rawValue))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SampleValue,
  ) {
    writer.value(value.value)
  }
}
