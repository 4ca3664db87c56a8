/*
 * Writes an Ab67034_PinotCapabilitiesVerticalClipFanSectionTreatmentInput as GraphQL input JSON
 * and refuses to read one. Its only field, base, is delegated to
 * PinotCapabilitiesSectionTreatmentBaseInputAdapter. That adapter is wrapped by obj so the field
 * appears as a nested object, and by present so the Optional is unwrapped first.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.Ab67034_PinotCapabilitiesVerticalClipFanSectionTreatmentInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object FloatObjectArrayAdapter : Adapter<Ab67034_PinotCapabilitiesVerticalClipFanSectionTreatmentInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Ab67034_PinotCapabilitiesVerticalClipFanSectionTreatmentInput {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Ab67034_PinotCapabilitiesVerticalClipFanSectionTreatmentInput
    ) {
      // For example, Present(b) yields "base": { fields of b }, while Absent writes nothing and
      // the enclosing object stays empty.
      if (value.base is Optional.Present) {
        writer.name("base")
        PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().present().toJson(writer, customScalarAdapters,
            value.base)
      }
    }
  }
