/*
 * Converts the SystemMetricsLogger fragment, an optional artwork with optional key and url
 * strings, between JSON and objects. ArtworkWrapperAdapter reads the outer object and passes the
 * artwork object to ArtworkAdapter through obj().nullable(). Every field here is nullable, so no
 * input key is required: absent keys leave their values null, and missingField is never called.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SystemMetricsCollector {
  object ArtworkWrapperAdapter : a_2<SystemMetricsLogger> {
    val RESPONSE_NAMES: List<String> = listOf("artwork")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): SystemMetricsLogger {
      var artwork: SystemMetricsLogger.Artwork? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() checks for a JSON null before obj() opens the object, so "artwork": null
          // yields a null artwork without calling ArtworkAdapter.
          0 -> artwork = ArtworkAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return SystemMetricsLogger(
        artwork = artwork
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: SystemMetricsLogger) {
      writer.name("artwork")
      ArtworkAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.artwork)
    }
  }

  object ArtworkAdapter : a_2<SystemMetricsLogger.Artwork> {
    val RESPONSE_NAMES: List<String> = listOf("key", "url")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): SystemMetricsLogger.Artwork {
      var key: String? = null
      var url: String? = null

      // Keys may arrive in either order, because selectName maps key to index 0 and url to index 1
      // whichever comes first.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return SystemMetricsLogger.Artwork(
        key = key,
        url = url
      )
    }

    /**
     * Both keys are written even when null, so writing a value and reading it back gives an equal
     * Artwork.
     */
    override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: SystemMetricsLogger.Artwork) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
