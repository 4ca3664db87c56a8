/*
 * Sends a PinotCapabilitiesEclipseExtraSmallContinueWatchingEntityTreatmentInput as JSON fields
 * inside an object the caller has already begun. Its one field, base, is emitted only when
 * Present.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesEclipseExtraSmallContinueWatchingEntityTreatmentInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AddEnumArrayToJsonAdapter

/**
 * Serializes PinotCapabilitiesEclipseExtraSmallContinueWatchingEntityTreatmentInput for sending only. fromJson always throws.
 */
public object DeviceBatteryMetricsCollector1 : Adapter<PinotCapabilitiesEclipseExtraSmallContinueWatchingEntityTreatmentInput> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesEclipseExtraSmallContinueWatchingEntityTreatmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * There is no beginObject or endObject here because the surrounding object wrapper owns the
   * braces. This must only be called while the writer is inside an object.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotCapabilitiesEclipseExtraSmallContinueWatchingEntityTreatmentInput,
  ) {
    // base goes through AddEnumArrayToJsonAdapter wrapped in obj(), which writes it as a nested
    // object. present() hands that adapter the unwrapped value, and an Absent base writes nothing.
    if (value.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
