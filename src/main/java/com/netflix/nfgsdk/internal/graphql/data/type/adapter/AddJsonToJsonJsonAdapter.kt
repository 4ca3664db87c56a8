package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.addJsonToJson

/**
 * Write-only adapter for addJsonToJson; calling fromJson always throws IllegalStateException.
 */
internal object AddJsonToJsonJsonAdapter : Adapter<addJsonToJson> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): addJsonToJson {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: addJsonToJson) {
    // Only a Present set produces the "base" key; otherwise nothing is written.
    if (value.set is Optional.Present) {
      writer.name("base")
      DeepLinkInput.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.set)
    }
  }
}
