package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.HistogramData

import adapters.Adapters
import adapters.JsonAdapter

/**
 * Each element of the base list is written through the Tracked adapter as a nested object.
 */
object HistogramBucket : JsonAdapter<HistogramData> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HistogramData {
    // This type is input-only, so reading it throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HistogramData
  ) {
    // Absent leaves out the key entirely.
    if (value.base is Optional.Present) {
      writer.name("base")
      Adapters.optional(Adapters.list(Adapters.obj(Tracked))).toJson(writer,
          customScalarAdapters, value.base)
    }
  }
}
