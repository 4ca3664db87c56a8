/*
 * Serializes a MessagingCapabilitiesFooterSectionTreatmentInput as the fields of a request object,
 * and fromJson always throws because this type is only sent. Its single optional field is written
 * as a nested object, as JSON null, or not at all, depending on its Optional state.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.MessagingCapabilitiesFooterSectionTreatmentInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object ResetAdapter : Adapter<MessagingCapabilitiesFooterSectionTreatmentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingCapabilitiesFooterSectionTreatmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessagingCapabilitiesFooterSectionTreatmentInput,
  ) {
    // Skipping Absent here keeps present() from getting a value it cannot unwrap, and leaves the
    // key out of the request entirely.
    if (value.base is Optional.Present) {
      writer.name("base")
      // Present(null) writes "base": null through nullable(). Otherwise obj() wraps the fields
      // produced by PinotCapabilitiesSectionTreatmentBaseInputAdapter in braces.
      PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
