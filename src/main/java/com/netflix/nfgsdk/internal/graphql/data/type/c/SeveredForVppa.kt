package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.SeveredForVppaInput

import adapters.Adapters
import adapters.JsonAdapter

/**
 * Write-only adapter for SeveredForVppaInput. It writes object members but never opens or closes
 * the object, so the caller must wrap this call.
 */
object SeveredForVppa : JsonAdapter<Any> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    value as SeveredForVppaInput
    // An absent base is left out entirely rather than written as null.
    if (value.base() is Optional.Present) {
      writer.name("base")
      Adapters.e(Adapters.b(Adapters.d(DeepLinkInput)))
          .toJson(writer, customScalarAdapters, value.base() as Optional.Present)
    }
  }
}
