package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.TerminationType
import adapter.Adapters
import adapter.JsonAdapter

internal object TerminationTypeAdapter : JsonAdapter<TerminationType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TerminationType {
    // Input-only type: it is only written, so decoding always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TerminationType) {
    // Absent fields are left out; Present(null) writes the key with an explicit JSON null. The
    // object braces come from the caller.
    if (value.CompositeMetrics() is Optional.Present) {
      writer.name("base")
      (Adapters.present(Adapters.nullable(Adapters.obj(AddEnumArrayToJsonAdapter)))).toJson(writer, customScalarAdapters, value.CompositeMetrics())
    }
    // Keys come out in this order: base, capabilitiesByButton, maxTotalButtons.
    if (value.getMetric() is Optional.Present) {
      writer.name("capabilitiesByButton")
      (Adapters.present(Adapters.nullable(Adapters.obj(setEventSender)))).toJson(writer, customScalarAdapters, value.getMetric())
    }
    // maxTotalButtons may be null even when present.
    if (value.diff() is Optional.Present) {
      writer.name("maxTotalButtons")
      (Adapters.present(Adapters.NullableIntAdapter)).toJson(writer, customScalarAdapters, value.diff())
    }
  }
}
