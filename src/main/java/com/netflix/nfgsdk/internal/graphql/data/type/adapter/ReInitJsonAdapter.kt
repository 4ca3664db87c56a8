package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.reInit

/**
 * Write-only adapter for reInit; fromJson always throws.
 */
internal object ReInitJsonAdapter : Adapter<reInit> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): reInit {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: reInit) {
    // An absent metric omits the "base" key rather than emitting a value.
    if (value.metric is Optional.Present) {
      writer.name("base")
      getId.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.metric)
    }
  }
}
