package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.DiscoveryRepo

import adapters.Adapters
import adapters.JsonAdapter

/**
 * Input object with one optional field. fromJson throws because this type is only ever sent.
 */
public object Operation : JsonAdapter<DiscoveryRepo> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiscoveryRepo {
    throw IllegalStateException("Input type used in output position")
  }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: DiscoveryRepo,
      ) {
    // An Absent field skips the key entirely, while Present(null) still writes "base": null
    // through the nullable wrapper.
    if (value.CompositeMetrics() is Optional.Present) {
      writer.name("base")
      Adapters.present(Adapters.nullable(Adapters.objectAdapter(getId))).toJson(writer, customScalarAdapters, value.CompositeMetrics() as Optional.Present)
    }
  }
}
