/*
 * Serializes a SlotStatus with two independent optional fields. base is written as a nested object
 * through AddEnumArrayToJsonAdapter, and capabilitiesByButton as a nested object through
 * ControllerCharacteristicsAdapter. Only present fields produce keys, written into an object the
 * caller already holds open. Deserialization is refused.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.SlotStatus

object SlotStatusInputAdapter : Adapter<SlotStatus> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SlotStatus) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // obj() opens and closes a nested object around AddEnumArrayToJsonAdapter's output. nullable() lets
      // Present(null) come out as "base": null.
      AddEnumArrayToJsonAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
    }

    // This check runs whatever happened with base. With base Absent and capabilitiesByButton
    // present, the output is only "capabilitiesByButton": {...}. There is no nullable() here, so
    // the present value goes straight to obj().
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      ControllerCharacteristicsAdapter.obj().present().toJson(writer, customScalarAdapters, value.capabilitiesByButton)
    }
  }

  /**
   * Throws IllegalStateException for any input.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlotStatus {
    error("Input type used in output position")
  }
}
