package com.netflix.nfgsdk.internal.graphql.data.fragment

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import y5.a_2
import y5.b_2

public object CompositeMetricsCollectorBuilder {
  /**
   * Neither key nor url is checked for absence, so a missing name leaves its field null. toJson
   * always writes both names, null values included.
   */
  public object KeyedUrlAdapter : a_2<KeyedUrl> {
    public val RESPONSE_NAMES: List<String> = listOf("key","url")

    public const val FLAGS: Int = 8

    public override fun fromJson(reader: f_2,
        customScalarAdapters: CustomScalarAdapters):
        KeyedUrl {
      var key: String? = null
      var url: String? = null
      while(true) {
        when(reader.g0(RESPONSE_NAMES)) {
          0 -> key = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> url = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return KeyedUrl(key = key, url = url)
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KeyedUrl,
    ) {
      writer.name("key")
      b_2.i.toJson(writer, customScalarAdapters, value.key)

      writer.name("url")
      b_2.i.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
