package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.Ab67034_PinotCapabilitiesVerticalClipFanSectionTreatmentInput

/**
 * An absent base writes nothing, which leaves the enclosing object empty. Present(null) writes an
 * explicit null instead.
 */
object DeepLinkHolderInputAdapter : Adapter<Ab67034_PinotCapabilitiesVerticalClipFanSectionTreatmentInput> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Ab67034_PinotCapabilitiesVerticalClipFanSectionTreatmentInput) {
    if (value.base is Optional.Present) {
      writer.name("base")
      PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
    }
  }

  /**
   * This type is only sent, never parsed, so reading it throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Ab67034_PinotCapabilitiesVerticalClipFanSectionTreatmentInput {
    error("Input type used in output position")
  }
}
