/*
 * Sends the artwork size that ImageParamsInputAdapter nests under dimension. Sizes and variances
 * go out as numbers, and the two strategies go out as raw values through MatchStrategyAdapter and
 * ScaleStrategyAdapter, with keys in a fixed order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ServerError

/**
 * Writes the ArtworkDimension input, which is only ever sent; each field only when Present.
 */
object ArtworkDimensionInputAdapter : Adapter<ServerError> {
  /**
   * Only requests carry this type, so any read throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServerError =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServerError) {
    // Each check comes before the present() call, so a name is written only when a value follows
    // it and an Absent field never leaves a dangling key.
    if (value.width is Optional.Present) {
      writer.name("width")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.width)
    }
    if (value.height is Optional.Present) {
      writer.name("height")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.height)
    }
    // MatchStrategy has only UNKNOWN__, so a Present strategy always goes out as "UNKNOWN__".
    if (value.matchStrategy is Optional.Present) {
      writer.name("matchStrategy")
      MatchStrategyAdapter.present().toJson(writer, customScalarAdapters, value.matchStrategy)
    }
    if (value.widthVariance is Optional.Present) {
      writer.name("widthVariance")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.widthVariance)
    }
    if (value.heightVariance is Optional.Present) {
      writer.name("heightVariance")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.heightVariance)
    }
    if (value.scaleStrategy is Optional.Present) {
      writer.name("scaleStrategy")
      ScaleStrategyAdapter.present().toJson(writer, customScalarAdapters, value.scaleStrategy)
    }
  }
}
