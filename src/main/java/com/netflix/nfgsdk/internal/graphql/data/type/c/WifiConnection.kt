/*
 * Writes a NetflixResult into request JSON from two optional nested objects, base and
 * capabilitiesByButton. Each is written only when Present and without a nullable() layer. Parsing
 * the type is refused.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixResult
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AddEnumArrayToJsonAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ControllerCharacteristicsAdapter

internal object WifiConnection : Adapter<NetflixResult> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NetflixResult {
    // Throws IllegalStateException for any read attempt, without consuming input.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Keys are written in order, base then capabilitiesByButton, into an object the caller has
   * already begun.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NetflixResult,
  ) {
    // Absent omits the key; Present(x) gives "base": {…x…} via AddEnumArrayToJsonAdapter inside
    // obj() braces.
    if (value.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.base)
    }
    // The is check smart-casts the field so present() can unwrap it.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      // The inner value goes through ControllerCharacteristicsAdapter.
      ControllerCharacteristicsAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
