/*
 * Serializes PinotCapabilitiesMobileAppIconBillboardEntityTreatmentInput, which adds a second
 * optional field, "capabilitiesByButton", to the single "base" field used elsewhere in this
 * package. Each field is written only when Present, base first, each as a nested object from its
 * own adapter; reading throws IllegalStateException.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesMobileAppIconBillboardEntityTreatmentInput

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AddEnumArrayToJsonAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ControllerCharacteristicsAdapter

public object PlatformPlatformImpl : JsonAdapter<PinotCapabilitiesMobileAppIconBillboardEntityTreatmentInput> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PinotCapabilitiesMobileAppIconBillboardEntityTreatmentInput {
    throw IllegalStateException("Input type used in output position")
  }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PinotCapabilitiesMobileAppIconBillboardEntityTreatmentInput,
      ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
    }
    // The two checks are independent, so the output can hold zero, one or both keys. For example,
    // setting only capabilitiesByButton yields "capabilitiesByButton":{...} with no base key.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      ControllerCharacteristicsAdapter.obj().present().toJson(writer, customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
