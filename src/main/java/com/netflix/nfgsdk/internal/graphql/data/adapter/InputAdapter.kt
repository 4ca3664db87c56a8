package com.netflix.nfgsdk.internal.graphql.data.adapter

import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.InputOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.InputElementAdapter
import api.Adapters

object InputAdapter {
  @JvmStatic
  fun writeInput(
    writer: JsonWriter,
    value: InputOperation,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Writes only the "input" name and its list; the caller must already have opened the
    // surrounding object.
    writer.name("input")
    Adapters.list(Adapters.obj(InputElementAdapter)).toJson(writer,
        customScalarAdapters, value.input)
  }
}
