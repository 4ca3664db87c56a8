/*
 * Serializes a DeviceBatteryMetricsCollector into request JSON from two optional fields, base and
 * capabilitiesByButton, in that order. Each field is written only if it is Present, and each goes
 * through its own nested object adapter. The caller supplies the surrounding braces, and reading
 * always fails.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.DeviceBatteryMetricsCollector
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AddEnumArrayToJsonAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ControllerCharacteristicsAdapter

internal object DeviceBatteryMetricsCollectorAdapter : Adapter<DeviceBatteryMetricsCollector>
    {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeviceBatteryMetricsCollector {
      // Any attempt to deserialize this type throws.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeviceBatteryMetricsCollector,
    ) {
      // nullable() lets Present(null) through as JSON null. For example, base = Present(null) with
      // capabilitiesByButton = Absent writes just "base": null.
      if (value.base is Optional.Present) {
        writer.name("base")
        AddEnumArrayToJsonAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
            value.base)
      }
      // This check is independent of the base check, so either key, both keys or neither may
      // appear in the output.
      if (value.capabilitiesByButton is Optional.Present) {
        writer.name("capabilitiesByButton")
        ControllerCharacteristicsAdapter.obj().nullable().present().toJson(writer,
            customScalarAdapters, value.capabilitiesByButton)
      }
    }
}
