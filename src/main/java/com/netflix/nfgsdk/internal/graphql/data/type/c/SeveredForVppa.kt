package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.SeveredForVppaInput

/**
 * Write-only adapter for SeveredForVppaInput. It writes object members but never opens or closes
 * the object, so the caller must wrap this call.
 */
object SeveredForVppa : Adapter<Any> {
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
      DeepLinkInput.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.base() as Optional.Present)
    }
  }
}
