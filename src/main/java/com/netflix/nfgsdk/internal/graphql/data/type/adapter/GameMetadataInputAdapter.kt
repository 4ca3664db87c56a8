/*
 * Serializes a GrowthPlayerSupportUrlInput into request fields in a fixed order: gameId,
 * appVersion, sdkVersion, metadata. gameId is always written. The other three are written only
 * when their Optional is Present, and each of them may carry an explicit null. Each metadata entry
 * is handed to KeyValueInputAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.GrowthPlayerSupportUrlInput

public object GameMetadataInputAdapter : Adapter<GrowthPlayerSupportUrlInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GrowthPlayerSupportUrlInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GrowthPlayerSupportUrlInput
  ) {
    // gameId is not an Optional, so it is written unconditionally with IntAdapter.
    writer.name("gameId")
    IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
    // NullableStringAdapter lets Present(null) become "appVersion": null, while Absent omits the
    // key.
    if (value.appVersion is Optional.Present) {
      writer.name("appVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.appVersion)
    }
    if (value.sdkVersion is Optional.Present) {
      writer.name("sdkVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sdkVersion)
    }
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      // The chain reads inside out: each element goes through KeyValueInputAdapter in braces, the
      // elements form a JSON array, and the whole list may be null. For example, gameId = 7,
      // appVersion = Absent, sdkVersion = Present(null) and metadata = Present(listOf(entry))
      // yield "gameId":7,"sdkVersion":null,"metadata":[{…}].
      KeyValueInputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.metadata)
    }
  }
}
