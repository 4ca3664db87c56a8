/*
 * Converts MatchStrategy to and from one JSON string for the matchStrategy field of
 * ArtworkDimensionInputAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.MatchStrategy

/**
 * MatchStrategy travels as its raw value; an unknown one reads as UNKNOWN__.
 */
internal object MatchStrategyAdapter : Adapter<MatchStrategy> {
  /**
   * UNKNOWN__ is the only entry, so every string read comes back as UNKNOWN__. A JSON null throws
   * at !! instead.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchStrategy =
      MatchStrategy.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchStrategy) {
    // Always writes "UNKNOWN__", the only raw value.
    writer.value(value.rawValue)
  }
}
