package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.InputData

object InputKind : Adapter<InputData> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InputData {
    // This type is input-only, so reading it always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InputData
  ) {
    // Elements are written through DeepLinkInput as nested objects. Absent writes no base key.
    if (value.base is Optional.Present) {
      writer.name("base")
      DeepLinkInput.obj().list().present().toJson(writer,
          customScalarAdapters, value.base)
    }
  }
}
