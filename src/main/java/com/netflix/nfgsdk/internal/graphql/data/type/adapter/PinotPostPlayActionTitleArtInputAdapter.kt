/*
 * Serializes ServerElementPageDataPageData with two nested-object fields: base through
 * AddEnumArrayToJsonAdapter and capabilitiesByButton through ControllerCharacteristicsAdapter,
 * each wrapped in obj(). The two checks are independent, so all four Present/Absent combinations
 * are valid. The combination with neither field Present writes no members.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ServerElementPageDataPageData

/**
 * Writes the PinotCapabilitiesPostPlayActionTitleArtEntityTreatmentInput input (ServerElementPageDataPageData), which is only ever sent; each field only when Present.
 */
object PinotPostPlayActionTitleArtInputAdapter : Adapter<ServerElementPageDataPageData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServerElementPageDataPageData =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServerElementPageDataPageData) {
    if (value.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
    }
    // This is written after base, so when both are Present the keys appear as base and then
    // capabilitiesByButton.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      ControllerCharacteristicsAdapter.obj().present().toJson(writer, customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
