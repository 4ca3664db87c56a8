package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.StringEnum

import api.Adapter

public object StringEnumAdapter : Adapter<StringEnum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StringEnum {
    // The !! turns a null from the reader into a NullPointerException instead of a value.
    val rawValue = reader.nextString()!!
    return StringEnum.Companion.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StringEnum
  ) {
    // Writes rawValue, the same string fromJson reads back in.
    writer.value(value.rawValue)
  }
}
