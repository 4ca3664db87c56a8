package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.DeepLinkWrapperInput

import api.Adapter
import api.Adapters

/**
 * Write-only adapter for DeepLinkWrapperInput. Reading one always throws IllegalStateException.
 */
public object DeepLinkWrapperInputAdapter : Adapter<DeepLinkWrapperInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeepLinkWrapperInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeepLinkWrapperInput
  ) {
    // When base is absent, no key is written at all, so the object carries no base rather than a
    // null one.
    if (value.base is Optional.Present) {
      writer.name("base")
      Adapters.e(Adapters.b(Adapters.d(DeepLinkInput))).toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
