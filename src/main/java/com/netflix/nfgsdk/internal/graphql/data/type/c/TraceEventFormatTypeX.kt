/*
 * Serializes a CapabilitiesReminderHoverSoonSectionTreatmentInput into request JSON through its
 * single optional base field. The nested object is delegated to
 * PinotCapabilitiesSectionTreatmentBaseInputAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.CapabilitiesReminderHoverSoonSectionTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesSectionTreatmentBaseInputAdapter

internal object TraceEventFormatTypeX : Adapter<CapabilitiesReminderHoverSoonSectionTreatmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CapabilitiesReminderHoverSoonSectionTreatmentInput {
    // Always throws, so this adapter can only serialize CapabilitiesReminderHoverSoonSectionTreatmentInput and never parse it.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Must run with the writer already inside an open JSON object, because it writes a name directly
   * and never calls beginObject or endObject.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CapabilitiesReminderHoverSoonSectionTreatmentInput,
  ) {
    // Present(x) yields "base": {…x…}, Present(null) yields "base": null, and Absent writes
    // nothing.
    if (value.base is Optional.Present) {
      writer.name("base")
      PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
