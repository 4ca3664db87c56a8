package com.netflix.nfgsdk.internal.graphql.data.fragment

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import y5.a_2
import y5.b_2

object SystemMetricsCollector {
  /**
   * artwork is optional, so an absent key leaves it null without a fallback.
   */
  object ArtworkWrapperAdapter : a_2<SystemMetricsLogger> {
    val RESPONSE_NAMES: List<String> = listOf("artwork")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): SystemMetricsLogger {
      var artwork: SystemMetricsLogger.Artwork? = null

      loop@while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> artwork = b_2.b(b_2.c(ArtworkAdapter)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return SystemMetricsLogger(
        artwork = artwork
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: SystemMetricsLogger) {
      writer.name("artwork")
      b_2.b(b_2.c(ArtworkAdapter)).toJson(writer, customScalarAdapters, value.artwork)
    }
  }

  object ArtworkAdapter : a_2<SystemMetricsLogger.Artwork> {
    /**
     * key and url use the same adapter, b_2.i, and either may stay null on its own. Index 0 is key
     * and 1 is url, matching the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("key", "url")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): SystemMetricsLogger.Artwork {
      var key: String? = null
      var url: String? = null

      loop@while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> key = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> url = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return SystemMetricsLogger.Artwork(
        key = key,
        url = url
      )
    }

    /**
     * key is written before url, and both keys are always named even when their values are null.
     */
    override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: SystemMetricsLogger.Artwork) {
      writer.name("key")
      b_2.i.toJson(writer, customScalarAdapters, value.key)

      writer.name("url")
      b_2.i.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
