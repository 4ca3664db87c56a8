package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesEclipseExtraSmallSectionTreatmentInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesSectionTreatmentBaseInputAdapter

internal object BuildInfoAdapter : Adapter<PinotCapabilitiesEclipseExtraSmallSectionTreatmentInput> {
    /**
     * Write-only adapter: this type is only used as input, so fromJson always throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PinotCapabilitiesEclipseExtraSmallSectionTreatmentInput {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PinotCapabilitiesEclipseExtraSmallSectionTreatmentInput,
    ) {
      // The base key appears only when Present. An Absent value omits it instead of writing null.
      if (value.base is Optional.Present) {
        writer.name("base")
        PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().present().toJson(writer,
            customScalarAdapters, value.base)
      }
    }
}
