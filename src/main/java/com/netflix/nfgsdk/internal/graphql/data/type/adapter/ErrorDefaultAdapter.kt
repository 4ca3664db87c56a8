package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDefault

object ErrorDefaultAdapter : Adapter<ErrorDefault> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorDefault {
      // Always throws, so ErrorDefault is never parsed through this adapter.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ErrorDefault
    ) {
      // For any other Optional case nothing is written, and the output object has no "base" key.
      if (value.base is Optional.Present) {
        writer.name("base")
        IdAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
            value.base)
      }
    }
  }
