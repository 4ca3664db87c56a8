package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.getGameConfigurationApi

import adapters.Adapters
import adapters.JsonAdapter

/**
 * Write-only adapter for getGameConfigurationApi. fromJson throws because this type only appears
 * in request variables.
 */
public object PerformanceTrace : JsonAdapter<getGameConfigurationApi> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      getGameConfigurationApi {
    throw IllegalStateException("Input type used in output position")
  }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: getGameConfigurationApi,
      ) {
    // Only a Present value emits "base", and the cast below relies on this check to succeed.
    if (value.CompositeMetrics() is Optional.Present) {
      writer.name("base")
      Adapters.present(Adapters.nullable(Adapters.objectAdapter(getId))).toJson(writer, customScalarAdapters, value.CompositeMetrics() as Optional.Present)
    }
  }
}
