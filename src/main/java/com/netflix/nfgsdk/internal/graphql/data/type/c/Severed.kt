/*
 * Serializes PinotCapabilitiesStandardCategoricalChipEntityTreatmentInput as input JSON with two
 * optional object fields, base and capabilitiesBySection, each written only when Optional.Present;
 * reading throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesStandardCategoricalChipEntityTreatmentInput
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AddEnumArrayToJsonAdapter

object Severed : JsonAdapter<PinotCapabilitiesStandardCategoricalChipEntityTreatmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PinotCapabilitiesStandardCategoricalChipEntityTreatmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotCapabilitiesStandardCategoricalChipEntityTreatmentInput,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // base is non-nullable here because nullable() is not in the chain, so when present it is
      // always written as braces filled by AddEnumArrayToJsonAdapter.
      AddEnumArrayToJsonAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
    }
    if (value.capabilitiesBySection is Optional.Present) {
      writer.name("capabilitiesBySection")
      // capabilitiesBySection is serialized by Platform's toJson wrapped in obj() and present();
      // with base Absent and this field Present, only the capabilitiesBySection key appears.
      Platform.obj().present().toJson(writer,
          customScalarAdapters, value.capabilitiesBySection)
    }
  }
}
