/*
 * Writes a GrowthPlayerSupportUrlMetadata as a key/value pair of fields. GameMetadataInputAdapter
 * uses it for each element of the metadata list, where obj() adds the braces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.GrowthPlayerSupportUrlMetadata
import com.netflix.nfgsdk.internal.graphql.data.type.c.DeviceBatteryMetricsCollector

public object KeyValueInputAdapter : Adapter<GrowthPlayerSupportUrlMetadata> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GrowthPlayerSupportUrlMetadata = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GrowthPlayerSupportUrlMetadata
  ) {
    // Both fields are required: neither is checked for Optional, so both keys are always present
    // in the output.
    writer.name("key")
    // The key is delegated to DeviceBatteryMetricsCollector, while the value goes through the
    // plain StringAdapter.
    DeviceBatteryMetricsCollector.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    // StringAdapter takes a non-null String, so value.value cannot be sent as null.
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
