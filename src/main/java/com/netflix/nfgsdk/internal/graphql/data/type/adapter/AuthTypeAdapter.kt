/*
 * Serializes an AuthType into the fields of a JSON request object and refuses to parse one back,
 * throwing IllegalStateException from fromJson. toJson writes only name/value pairs, so the
 * enclosing object must already be open, as the obj() wrapper used by callers does.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.AuthType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object AuthTypeAdapter : Adapter<AuthType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthType {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthType,
  ) {
    // Absent leaves the key out entirely. present() unwraps the Optional, so this guard is what
    // keeps Absent from reaching it.
    if (value.base is Optional.Present) {
      writer.name("base")
      // With nullable(), Present(null) is written as "base": null. Any other value becomes a
      // nested object written by AddEnumArrayToJsonAdapter.
      AddEnumArrayToJsonAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
