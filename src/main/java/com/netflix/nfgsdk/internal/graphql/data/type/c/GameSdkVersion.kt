package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.SdkVersionData

object GameSdkVersion : Adapter<SdkVersionData> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SdkVersionData {
    // Reading is never valid for this type; it always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SdkVersionData
  ) {
    // Name and value are written together under the check, so Absent leaves no base key.
    if (value.base is Optional.Present) {
      writer.name("base")
      IdInput.obj().list().present().toJson(writer,
          customScalarAdapters, value.base)
    }
  }
}
