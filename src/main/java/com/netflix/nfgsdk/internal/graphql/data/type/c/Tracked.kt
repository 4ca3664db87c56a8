package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.TrackedInput
import adapters.Adapters
import adapters.JsonAdapter

/**
 * Emits only capabilitiesBySectionTreatment; when that field is Absent this adapter adds no
 * entries to the enclosing object.
 */
internal object Tracked : JsonAdapter<TrackedInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TrackedInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TrackedInput,
  ) {
    if (value.capabilitiesBySectionTreatment is Optional.Present) {
      // The key is written before its value; reversing the two would leave the value without a
      // key.
      writer.name("capabilitiesBySectionTreatment")
      Adapters.present(Adapters.nullable(Adapters.obj(SectionTreatmentCapabilitiesInputAdapter))).toJson(writer, customScalarAdapters,
          value.capabilitiesBySectionTreatment)
    }
  }
}
