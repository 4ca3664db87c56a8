package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.readProcFile
import adapter.Adapters
import adapter.JsonAdapter

internal object ReadProcFileAdapter : JsonAdapter<readProcFile> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): readProcFile {
    // Input-only type: it is only written, so decoding always throws.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Same keys as TerminationTypeAdapter, minus maxTotalButtons. Here base is read from diff()
   * rather than CompositeMetrics().
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: readProcFile) {
    // Absent skips the key; Present(null) writes it as JSON null.
    if (value.diff() is Optional.Present) {
      writer.name("base")
      (Adapters.present(Adapters.nullable(Adapters.obj(AddEnumArrayToJsonAdapter)))).toJson(writer, customScalarAdapters, value.diff())
    }
    if (value.getMetric() is Optional.Present) {
      writer.name("capabilitiesByButton")
      (Adapters.present(Adapters.nullable(Adapters.obj(setEventSender)))).toJson(writer, customScalarAdapters, value.getMetric())
    }
  }
}
