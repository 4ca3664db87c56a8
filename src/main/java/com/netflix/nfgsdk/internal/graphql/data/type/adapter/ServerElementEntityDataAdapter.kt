/*
 * Writes the optional base field of ServerElementEntityData as a nested object through Tracked,
 * and refuses to decode the type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ServerElementEntityData
import com.netflix.nfgsdk.internal.graphql.data.type.c.Tracked

/**
 * Writes the PinotCapabilitiesNestedCarouselSectionInput input (ServerElementEntityData), which is only ever sent; each field only when Present.
 */
object ServerElementEntityDataAdapter : Adapter<ServerElementEntityData> {
  /**
   * Throws IllegalStateException on every call, so a response must never be parsed with this
   * adapter.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServerElementEntityData =
      throw IllegalStateException("Input type used in output position")

  /**
   * Writes only the member and no braces of its own. The enclosing object must already be open,
   * and an Absent base leaves it empty, as {}.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServerElementEntityData) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // obj() brackets Tracked's output in beginObject/endObject, giving "base":{...}.
      Tracked.obj().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
