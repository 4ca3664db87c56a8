package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.DeepLinkExtensionInput

import api.Adapter
import api.Adapters

/**
 * Write-only adapter for DeepLinkExtensionInput. fromJson always throws since the type is only
 * sent.
 */
public object DeepLinkExtensionInputAdapter : Adapter<DeepLinkExtensionInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeepLinkExtensionInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeepLinkExtensionInput
  ) {
    // An absent base adds no key at all, which is not the same as writing base as null.
    if (value.base is Optional.Present) {
      writer.name("base")
      Adapters.e(Adapters.b(Adapters.d(DeepLinkInput))).toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
