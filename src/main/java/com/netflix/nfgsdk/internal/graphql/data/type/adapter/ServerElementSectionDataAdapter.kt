/*
 * Writes the single optional base field of ServerElementSectionData as a nested object through
 * ParentalGateLocationAdapter, and rejects decoding.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ServerElementSectionData
import com.netflix.nfgsdk.internal.graphql.data.type.c.ParentalGateLocationAdapter

/**
 * Writes the PinotCapabilitiesPlaybackButtonInput input (ServerElementSectionData), which is only ever sent; each field only when Present.
 */
object ServerElementSectionDataAdapter : Adapter<ServerElementSectionData> {
  /**
   * Always throws IllegalStateException, so this input type cannot be read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServerElementSectionData =
      throw IllegalStateException("Input type used in output position")

  /**
   * Emits the member only, with no braces. The caller must have opened the enclosing object, which
   * stays {} when base is Absent.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServerElementSectionData) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // present() unwraps the Optional, and obj() wraps ParentalGateLocationAdapter's fields in
      // their own braces, producing "base":{...}.
      ParentalGateLocationAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
