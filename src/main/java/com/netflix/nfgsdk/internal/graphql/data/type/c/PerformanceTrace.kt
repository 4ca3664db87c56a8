package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.getGameConfigurationApi

/**
 * Write-only adapter for getGameConfigurationApi. fromJson throws because this type only appears
 * in request variables.
 */
public object PerformanceTrace : Adapter<getGameConfigurationApi> {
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
      getId.obj().nullable().present().toJson(writer, customScalarAdapters, value.CompositeMetrics() as Optional.Present)
    }
  }
}
