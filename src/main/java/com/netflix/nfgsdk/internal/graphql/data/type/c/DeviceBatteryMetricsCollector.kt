/*
 * Converts SupportMetadataKey to and from a bare JSON string using its rawValue. writeValue and
 * toJson write the same thing.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.SupportMetadataKey

public object DeviceBatteryMetricsCollector : Adapter<SupportMetadataKey> {
  @JvmStatic
  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SupportMetadataKey,
  ) {
    writer.value(value.rawValue)
  }

  /**
   * A JSON null makes nextString() return null, so !! throws NullPointerException. Mapping the
   * text to a key is left to safeValueOf.
   */
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): SupportMetadataKey =
      SupportMetadataKey.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SupportMetadataKey,
  ) {
    writer.value(value.rawValue)
  }
}
