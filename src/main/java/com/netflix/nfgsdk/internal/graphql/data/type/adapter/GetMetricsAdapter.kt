/*
 * Serializes AB71816_PinotCapabilitiesAudioAndSubtitlesTabSectionTreatmentInput, which has the
 * single optional field base, and refuses to deserialize it. TransferTypeAdapter uses this adapter
 * for its ab71816_pinotAudioAndSubtitlesTab field.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.AB71816_PinotCapabilitiesAudioAndSubtitlesTabSectionTreatmentInput

public object GetMetricsAdapter : Adapter<AB71816_PinotCapabilitiesAudioAndSubtitlesTabSectionTreatmentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AB71816_PinotCapabilitiesAudioAndSubtitlesTabSectionTreatmentInput {
    // Reading always throws, because the type is allowed only in input positions.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AB71816_PinotCapabilitiesAudioAndSubtitlesTabSectionTreatmentInput
  ) {
    // Only fields that are present get written.
    if (`value`.base is Optional.Present) {
      writer.name("base")
      // Because nullable() is in the chain, Optional.Present(null) is written as "base": null,
      // while Optional.Absent skips the key entirely, so the two states stay distinct in the JSON.
      PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.base)
    }
  }
}
