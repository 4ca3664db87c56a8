/*
 * Serializes an AB70657_PinotCapabilitiesSpotlightSectionTreatmentInput for use as request input
 * and rejects any attempt to parse one. Its only field, base, is written as a nested object by
 * PinotCapabilitiesSectionTreatmentBaseInputAdapter. Whether the key appears depends on the
 * Optional wrapper, not on whether the inner value is null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.AB70657_PinotCapabilitiesSpotlightSectionTreatmentInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object AddJsonToJsonJsonAdapter : Adapter<AB70657_PinotCapabilitiesSpotlightSectionTreatmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AB70657_PinotCapabilitiesSpotlightSectionTreatmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AB70657_PinotCapabilitiesSpotlightSectionTreatmentInput) {
    // With Optional.Absent the key is left out, so the object stays {}. With
    // Optional.Present(null) the output is "base": null.
    if (value.base is Optional.Present) {
      writer.name("base")
      // present() unwraps the Optional. nullable() writes a JSON null for a null inner value.
      // obj() wraps the nested adapter's fields in braces.
      PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.base)
    }
  }
}
