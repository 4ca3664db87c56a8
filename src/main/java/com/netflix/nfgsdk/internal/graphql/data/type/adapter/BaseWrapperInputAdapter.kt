package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.BaseWrapperInput

import api.Adapter
import api.Adapters

/**
 * Write-only adapter for BaseWrapperInput. Reading one from a response always throws
 * IllegalStateException.
 */
public object BaseWrapperInputAdapter : Adapter<BaseWrapperInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BaseWrapperInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BaseWrapperInput
  ) {
    // If base is absent, nothing is written, so the server sees the field missing rather than
    // null.
    if (value.base is Optional.Present) {
      writer.name("base")
      Adapters.e(Adapters.b(Adapters.d(BaseInputAdapter))).toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
