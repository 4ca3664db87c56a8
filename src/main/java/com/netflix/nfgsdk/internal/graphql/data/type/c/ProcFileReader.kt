package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.endExclusiveAction

import adapters.Adapters
import adapters.JsonAdapter

/**
 * Write-only adapter. Here "base" uses DeepLinkInput rather than getId, so its payload shape
 * differs from the other "base" adapters.
 */
public object ProcFileReader : JsonAdapter<endExclusiveAction> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      endExclusiveAction {
    throw IllegalStateException("Input type used in output position")
  }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: endExclusiveAction,
      ) {
    // Absent omits the key. Present(null) writes null.
    if (value.set() is Optional.Present) {
      writer.name("base")
      Adapters.present(Adapters.nullable(Adapters.objectAdapter(DeepLinkInput))).toJson(writer, customScalarAdapters, value.set() as Optional.Present)
    }
  }
}
