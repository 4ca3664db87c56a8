package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.getLatestDiff

internal object GetLatestDiffAdapter : Adapter<getLatestDiff> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): getLatestDiff {
    // Input-only type: it is only written, so decoding always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: getLatestDiff) {
    // Nests AddEnumArrayToJsonAdapter, so a full value comes out as {"base":
    // {"canHandleEntityKinds": [...]}}. Absent leaves the key out.
    if (value.getMetric() is Optional.Present) {
      writer.name("base")
      (AddEnumArrayToJsonAdapter.obj().nullable().present()).toJson(writer, customScalarAdapters, value.getMetric())
    }
  }
}
