/*
 * Produces request JSON for a PinotCapabilitiesEclipseMediumSectionTreatmentInput and refuses
 * deserialization. toJson emits only the entries inside the object, so the writer must already be
 * positioned inside an open object. When base is set, it is serialized as a nested object by
 * PinotCapabilitiesSectionTreatmentBaseInputAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesEclipseMediumSectionTreatmentInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesSectionTreatmentBaseInputAdapter

internal object GameTrackingInfoAdapter : Adapter<PinotCapabilitiesEclipseMediumSectionTreatmentInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PinotCapabilitiesEclipseMediumSectionTreatmentInput {
      // Always throws, so this adapter can only write.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PinotCapabilitiesEclipseMediumSectionTreatmentInput,
    ) {
      // Absent means the key is never written. present() unwraps the Optional, which this check
      // has confirmed is Present.
      if (value.base is Optional.Present) {
        writer.name("base")
        PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().present().toJson(writer,
            customScalarAdapters, value.base)
      }
    }
}
