/*
 * Writes a CapabilitiesSectionBaseInput as request JSON holding at most its
 * capabilitiesBySectionTreatment key, and refuses to read one from JSON.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.CapabilitiesSectionBaseInput
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.TransferTypeAdapter

internal object Tracked : Adapter<CapabilitiesSectionBaseInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CapabilitiesSectionBaseInput {
    // Throws before touching the reader, so using this adapter on response data fails immediately.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CapabilitiesSectionBaseInput,
  ) {
    // The is check decides whether the key appears and also smart-casts the field so present() can
    // unwrap it. The nested value is written by TransferTypeAdapter inside braces from obj(), or
    // as null through nullable().
    if (value.capabilitiesBySectionTreatment is Optional.Present) {
      writer.name("capabilitiesBySectionTreatment")
      TransferTypeAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.capabilitiesBySectionTreatment)
    }
  }
}
