/*
 * Sends the artwork features that ImageParamsInputAdapter nests under features. imageStyle goes
 * out as its raw value and headless and staticCdn as booleans, in that key order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.LoggerState

/**
 * Writes the ArtworkFeatures input, which is only ever sent; each field only when Present.
 */
object ArtworkFeaturesInputAdapter : Adapter<LoggerState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoggerState =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoggerState) {
    if (value.imageStyle is Optional.Present) {
      writer.name("imageStyle")
      // nullable() lets a Present(null) style go out as JSON null. That differs from an Absent
      // style, whose key is not written at all.
      ImageStyleAdapter.nullable().present().toJson(writer, customScalarAdapters, value.imageStyle)
    }
    if (value.headless is Optional.Present) {
      // Example: LoggerState(headless = Optional.Present(true)) alone writes only "headless":true,
      // and the other two keys are skipped.
      writer.name("headless")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.headless)
    }
    if (value.staticCdn is Optional.Present) {
      writer.name("staticCdn")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.staticCdn)
    }
  }
}
