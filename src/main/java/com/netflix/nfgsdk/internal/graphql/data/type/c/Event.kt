/*
 * Writes a PinotEpisodicPodcastSectionTreatmentInput for an outgoing request, as fields inside an
 * object the caller opens and closes. Its body matches Esn's: one base field, sent only when
 * Present.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.PinotEpisodicPodcastSectionTreatmentInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesSectionTreatmentBaseInputAdapter

/**
 * Serializes PinotEpisodicPodcastSectionTreatmentInput for sending only. Reading one back always throws.
 */
public object Event : Adapter<PinotEpisodicPodcastSectionTreatmentInput> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): PinotEpisodicPodcastSectionTreatmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Only names and values are written here, so this must run while the writer is positioned inside
   * an object.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotEpisodicPodcastSectionTreatmentInput,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // PinotCapabilitiesSectionTreatmentBaseInputAdapter writes the nested base object after
      // present() unwraps the Optional. An Absent base leaves the key out.
      PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
