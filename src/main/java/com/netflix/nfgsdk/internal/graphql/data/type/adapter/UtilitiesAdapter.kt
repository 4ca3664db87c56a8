/*
 * Serializes Utilities as GraphQL input. Reading is refused with IllegalStateException, and toJson
 * writes only the capabilitiesByChildSection field when it is present. That field's content comes
 * from Platform, wrapped with obj to form a nested object and with present to unwrap the Optional.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.Utilities
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.c.Platform

object UtilitiesAdapter : Adapter<Utilities> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Utilities {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Utilities
    ) {
      // If the field is Absent, this adapter makes no calls on the writer at all.
      if (value.capabilitiesByChildSection is Optional.Present) {
        writer.name("capabilitiesByChildSection")
        Platform.obj().present().toJson(writer, customScalarAdapters,
            value.capabilitiesByChildSection)
      }
    }
  }
