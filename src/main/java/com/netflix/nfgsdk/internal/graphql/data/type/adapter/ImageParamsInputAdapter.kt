/*
 * Writes ArtworkParams, the root of the artwork input tree. Enum fields go through
 * ExtLoggerAdapter and RequestResourceLocationTypeAdapter, while dimension and features go through
 * ArtworkDimensionInputAdapter and ArtworkFeaturesInputAdapter as nested objects. This adapter
 * writes only name and value pairs; the braces of its own object come from the caller's obj()
 * wrapper.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams
import com.netflix.nfgsdk.internal.graphql.data.type.c.RequestResourceLocationTypeAdapter

/**
 * Writes the ArtworkParams input, which is only ever sent; each field only when Present.
 */
object ImageParamsInputAdapter : Adapter<ArtworkParams> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkParams =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtworkParams) {
    if (value.artworkType is Optional.Present) {
      writer.name("artworkType")
      ExtLoggerAdapter.present().toJson(writer, customScalarAdapters, value.artworkType)
    }
    if (value.format is Optional.Present) {
      writer.name("format")
      RequestResourceLocationTypeAdapter.present().toJson(writer, customScalarAdapters, value.format)
    }
    // formats goes out as an array of raw values, so listOf(WEBP, JPG) gives ["WEBP","JPG"].
    // format and formats are checked independently, so both may be sent.
    if (value.formats is Optional.Present) {
      writer.name("formats")
      RequestResourceLocationTypeAdapter.list().present().toJson(writer, customScalarAdapters, value.formats)
    }
    // obj() opens and closes the object around the fields the dimension adapter writes.
    if (value.dimension is Optional.Present) {
      writer.name("dimension")
      ArtworkDimensionInputAdapter.obj().present().toJson(writer, customScalarAdapters, value.dimension)
    }
    if (value.features is Optional.Present) {
      writer.name("features")
      ArtworkFeaturesInputAdapter.obj().present().toJson(writer, customScalarAdapters, value.features)
    }
  }
}
