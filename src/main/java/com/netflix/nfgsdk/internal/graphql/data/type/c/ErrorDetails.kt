/*
 * Sends a PinotCapabilitiesEclipseSmallBoxshotEntityTreatmentInput as fields of an open JSON
 * object, with base as its only possible field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesEclipseSmallBoxshotEntityTreatmentInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AddEnumArrayToJsonAdapter

/**
 * Serializes PinotCapabilitiesEclipseSmallBoxshotEntityTreatmentInput for sending only. Reading one back always throws.
 */
public object ErrorDetails : Adapter<PinotCapabilitiesEclipseSmallBoxshotEntityTreatmentInput> {
  /**
   * Any call throws IllegalStateException before touching the reader, so the reader's position is
   * left unchanged.
   */
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesEclipseSmallBoxshotEntityTreatmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotCapabilitiesEclipseSmallBoxshotEntityTreatmentInput,
  ) {
    // A Present base becomes "base": {...} via AddEnumArrayToJsonAdapter under obj(). An Absent
    // base writes nothing, so the caller's object gains no field from this adapter.
    if (value.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
