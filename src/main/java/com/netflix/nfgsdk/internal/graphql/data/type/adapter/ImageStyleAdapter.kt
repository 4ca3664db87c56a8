/*
 * Converts ImageStyle to and from one JSON string. ArtworkFeaturesInputAdapter uses it, wrapped in
 * nullable(), for the imageStyle field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ImageStyle

/**
 * ImageStyle travels as its raw value; an unknown one reads as UNKNOWN__.
 */
internal object ImageStyleAdapter : Adapter<ImageStyle> {
  /**
   * Matching is exact: "STILL" gives STILL, but "still" gives UNKNOWN__. A JSON null throws at !!.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageStyle =
      ImageStyle.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageStyle) {
    writer.value(value.rawValue)
  }
}
