package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.LoggerInitialized

import adapters.Adapters
import adapters.JsonAdapter

object TimeoutError : JsonAdapter<Any> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    // The input is LoggerInitialized, and its key and value both go through the same value
    // adapter.
    value as LoggerInitialized
    if (value.key() is Optional.Present) {
      writer.name("key")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.key() as Optional.Present)
    }
    // value() here is the input's accessor, not the parameter. If key is present and value absent,
    // only "key" is emitted.
    if (value.value() is Optional.Present) {
      writer.name("value")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.value() as Optional.Present)
    }
  }
}
