package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.BaseExtensionInput

import api.Adapter
import api.Adapters

/**
 * Write-only adapter for BaseExtensionInput. Reading one from a response always throws
 * IllegalStateException.
 */
public object BaseExtensionInputAdapter : Adapter<BaseExtensionInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BaseExtensionInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BaseExtensionInput
  ) {
    // base is written only when present. An absent value leaves the key out instead of writing
    // null.
    if (value.base is Optional.Present) {
      writer.name("base")
      Adapters.e(Adapters.b(Adapters.d(BaseInputAdapter))).toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
