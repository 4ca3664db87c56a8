package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.TimingEventInput

import adapters.Adapters
import adapters.JsonAdapter

/**
 * Write-only adapter for TimingEventInput with a single optional member.
 */
object TimingEvent : JsonAdapter<Any> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    value as TimingEventInput
    // An absent base means nothing is written and the enclosing object stays empty.
    if (value.base() is Optional.Present) {
      writer.name("base")
      Adapters.e(Adapters.b(Adapters.d(BaseInputAdapter)))
          .toJson(writer, customScalarAdapters, value.base() as Optional.Present)
    }
  }
}
