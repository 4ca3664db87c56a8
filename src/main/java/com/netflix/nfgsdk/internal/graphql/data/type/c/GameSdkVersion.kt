package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.SdkVersionData

import adapters.Adapters
import adapters.JsonAdapter

object GameSdkVersion : JsonAdapter<SdkVersionData> {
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
      Adapters.optional(Adapters.list(Adapters.obj(IdInput))).toJson(writer,
          customScalarAdapters, value.base)
    }
  }
}
