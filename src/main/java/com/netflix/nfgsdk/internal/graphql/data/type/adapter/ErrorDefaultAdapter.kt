package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.CapabilitiesContainerSectionInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.c.Tracked

object ErrorDefaultAdapter : Adapter<CapabilitiesContainerSectionInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CapabilitiesContainerSectionInput {
      // Always throws, so ErrorDefault is never parsed through this adapter.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CapabilitiesContainerSectionInput
    ) {
      // For any other Optional case nothing is written, and the output object has no "base" key.
      if (value.base is Optional.Present) {
        writer.name("base")
        Tracked.obj().nullable().present().toJson(writer, customScalarAdapters,
            value.base)
      }
    }
  }
