/*
 * Writes a PinotCapabilitiesCharacterCircleEntityTreatmentInput as JSON for request input, and any
 * attempt to parse one fails. The single optional field, base, is encoded as an object by
 * AddEnumArrayToJsonAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesCharacterCircleEntityTreatmentInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object ReInitJsonAdapter : Adapter<PinotCapabilitiesCharacterCircleEntityTreatmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesCharacterCircleEntityTreatmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PinotCapabilitiesCharacterCircleEntityTreatmentInput) {
    // With Absent nothing is written, so the result is {}. Because nullable() is missing from the
    // chain, a Present base is expected to carry a non-null value.
    if (value.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().present()
          .toJson(writer, customScalarAdapters, value.base)
    }
  }
}
