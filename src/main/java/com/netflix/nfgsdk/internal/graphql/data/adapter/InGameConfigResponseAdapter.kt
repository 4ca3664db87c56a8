/*
 * Converts the in-game configuration query response to InGameConfigOperation.Data and back.
 * InGameConfigAdapter reads the required ngpInGameConfig object and passes its contents, wrapped
 * by obj(), to OverriddenInGameConfigAdapter. That adapter holds one untyped
 * overriddenInGameConfig value.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpInGameConfigQuery as InGameConfigOperation

object InGameConfigResponseAdapter {
  object OverriddenInGameConfigAdapter : Adapter<InGameConfigOperation.NgpInGameConfig> {
    @JvmField
    val RESPONSE_NAMES = listOf(
        "overriddenInGameConfig"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InGameConfigOperation.NgpInGameConfig {
      // Declared as Any? because NullableAnyAdapter returns whatever JSON value is present, for
      // example a map for an object, a list for an array, a primitive, or null. The value stays
      // null when the key is absent.
      var overriddenInGameConfig: kotlin.Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> overriddenInGameConfig = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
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
      // Writing sends the stored value back through NullableAnyAdapter, so a null config is
      // emitted as a JSON null, not dropped.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.overriddenInGameConfig)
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
          0 -> ngpInGameConfig = OverriddenInGameConfigAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // ngpInGameConfig itself must be present, otherwise missingField throws; only the config
      // value inside it may be null.
      return InGameConfigOperation.Data(
          ngpInGameConfig = ngpInGameConfig ?: missingField(reader, "ngpInGameConfig")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InGameConfigOperation.Data,
    ) {
      writer.name("ngpInGameConfig")
      OverriddenInGameConfigAdapter.obj().toJson(writer, customScalarAdapters, value.ngpInGameConfig)
    }
  }
}
