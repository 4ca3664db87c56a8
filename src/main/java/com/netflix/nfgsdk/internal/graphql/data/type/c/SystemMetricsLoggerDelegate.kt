/*
 * Writes the one optional member of a PinotCapabilitiesStandardBoxshotEntityTreatmentInput, base,
 * as JSON for a request, and rejects any attempt to read the type. The caller owns the surrounding
 * object, and this adapter adds the member only when base is Present. The payload is written
 * through the shared base adapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesStandardBoxshotEntityTreatmentInput

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AddEnumArrayToJsonAdapter

object SystemMetricsLoggerDelegate : JsonAdapter<PinotCapabilitiesStandardBoxshotEntityTreatmentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesStandardBoxshotEntityTreatmentInput
      {
    // Reading is refused with the message that an input type was used in output position.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotCapabilitiesStandardBoxshotEntityTreatmentInput
  ) {
    value as PinotCapabilitiesStandardBoxshotEntityTreatmentInput
    // An absent base writes nothing, so the caller's object may end up empty.
    if (value.base is Optional.Present) {
      writer.name("base")
      // present() unwraps the Optional, nullable() turns a null payload into a JSON null, and
      // obj() wraps a non-null payload in its own braces. For example, Present(null) yields
      // "base": null.
      AddEnumArrayToJsonAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.base)
    }
  }
}
