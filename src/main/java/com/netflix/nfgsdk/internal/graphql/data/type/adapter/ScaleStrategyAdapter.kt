/*
 * Converts ScaleStrategy to and from a bare JSON string. Reading goes through safeValueOf and
 * writing emits rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ScaleStrategy

/**
 * ScaleStrategy travels as its raw value; an unknown one reads as UNKNOWN__.
 */
internal object ScaleStrategyAdapter : Adapter<ScaleStrategy> {
  /**
   * The !! makes a JSON null throw NullPointerException before safeValueOf ever sees it.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScaleStrategy =
      ScaleStrategy.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScaleStrategy) {
    // Emits a value with no key, so the caller must already have written the name.
    writer.value(value.rawValue)
  }
}
