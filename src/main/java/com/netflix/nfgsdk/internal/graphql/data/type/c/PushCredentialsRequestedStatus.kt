/*
 * Writes ServerElementSectionDataSingleItemSectionData as GraphQL input JSON with up to two
 * optional object fields, base and capabilitiesByButton, each emitted only when present; parsing
 * this type from JSON is rejected.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.ServerElementSectionDataSingleItemSectionData
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AddEnumArrayToJsonAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ControllerCharacteristicsAdapter

object PushCredentialsRequestedStatus : JsonAdapter<ServerElementSectionDataSingleItemSectionData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ServerElementSectionDataSingleItemSectionData {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ServerElementSectionDataSingleItemSectionData,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // There is no nullable() here, so a present base must hold a non-null value;
      // AddEnumArrayToJsonAdapter writes its fields between braces added by obj().
      AddEnumArrayToJsonAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
    }
    // This is checked separately from base: with base absent and capabilitiesByButton present, the
    // output holds just one capabilitiesByButton key.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      ControllerCharacteristicsAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
