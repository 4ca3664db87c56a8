package com.netflix.nfgsdk.internal.graphql.data.adapter

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.InGameConfigOperation
import graphql.Adapter
import graphql.Adapters
import graphql.JsonFieldUtils

object InGameConfigResponseAdapter {
  object OverriddenInGameConfigAdapter : Adapter<InGameConfigOperation.NgpInGameConfig> {
    @JvmField
    val RESPONSE_NAMES = listOf(
        "overriddenInGameConfig"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InGameConfigOperation.NgpInGameConfig {
      // Typed as Any? so the config passes through as whatever JSON value the server sent, with no
      // fixed schema. An absent field and a null both give null.
      var overriddenInGameConfig: kotlin.Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> overriddenInGameConfig = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No missingField check here, so a response that omits overriddenInGameConfig still builds a
      // NgpInGameConfig.
      return InGameConfigOperation.NgpInGameConfig(
          overriddenInGameConfig = overriddenInGameConfig
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InGameConfigOperation.NgpInGameConfig,
    ) {
      writer.name("overriddenInGameConfig")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.overriddenInGameConfig)
    }
  }

  object InGameConfigAdapter : Adapter<InGameConfigOperation.Data> {
    @JvmField
    val RESPONSE_NAMES = listOf(
        "ngpInGameConfig"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InGameConfigOperation.Data {
      var ngpInGameConfig: InGameConfigOperation.NgpInGameConfig? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ngpInGameConfig = Adapters.obj(OverriddenInGameConfigAdapter).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // ngpInGameConfig itself is required, even though the config value inside it may be null.
      return InGameConfigOperation.Data(
          ngpInGameConfig = ngpInGameConfig ?: JsonFieldUtils.missingField(reader, "ngpInGameConfig")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InGameConfigOperation.Data,
    ) {
      writer.name("ngpInGameConfig")
      Adapters.obj(OverriddenInGameConfigAdapter).toJson(writer, customScalarAdapters, value.ngpInGameConfig)
    }
  }
}
