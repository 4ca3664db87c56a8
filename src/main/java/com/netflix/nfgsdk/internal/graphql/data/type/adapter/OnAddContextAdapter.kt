/*
 * Writes an IrmaCapabilitiesCreatorHomeSectionTreatmentInput as request JSON and throws on reads.
 * Its one optional field, base, is written by PinotCapabilitiesSectionTreatmentBaseInputAdapter,
 * and obj() wraps the result in its own braces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.IrmaCapabilitiesCreatorHomeSectionTreatmentInput
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object OnAddContextAdapter : JsonAdapter<IrmaCapabilitiesCreatorHomeSectionTreatmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IrmaCapabilitiesCreatorHomeSectionTreatmentInput {
    // Reading is unsupported, so this adapter only writes.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IrmaCapabilitiesCreatorHomeSectionTreatmentInput) {
    // If base is Absent, the key is skipped, which can leave {}. If base is Present, it is written
    // as a non-null nested object, because the chain has no nullable().
    if (value.base is Optional.Present) {
      writer.name("base")
      (PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().present()).toJson(writer, customScalarAdapters, value.base)
    }
  }
}
