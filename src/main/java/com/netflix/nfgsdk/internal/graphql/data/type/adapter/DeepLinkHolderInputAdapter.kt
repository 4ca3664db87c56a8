/*
 * Writes an AB71816_PinotCapabilitiesEntityNavigationSectionTreatmentInput as request JSON. It
 * emits "base" only when that Optional is present, as a nested object or as JSON null. Entries go
 * into an object the caller has opened, and reading is rejected.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.AB71816_PinotCapabilitiesEntityNavigationSectionTreatmentInput

object DeepLinkHolderInputAdapter : Adapter<AB71816_PinotCapabilitiesEntityNavigationSectionTreatmentInput> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AB71816_PinotCapabilitiesEntityNavigationSectionTreatmentInput) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // The wrappers apply from the outside in. present() unwraps the Optional, nullable() writes
      // null for Present(null), and obj() wraps a non-null value in beginObject/endObject around
      // PinotCapabilitiesSectionTreatmentBaseInputAdapter's fields.
      PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
  }

  /**
   * Throws IllegalStateException on every call.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AB71816_PinotCapabilitiesEntityNavigationSectionTreatmentInput {
    error("Input type used in output position")
  }
}
