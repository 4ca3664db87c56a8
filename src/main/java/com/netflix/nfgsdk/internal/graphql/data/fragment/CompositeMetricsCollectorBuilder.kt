/*
 * Converts a key and url pair between JSON and a KeyedUrl value, where both fields are optional.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.fragment.BasicImage as KeyedUrl
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.StringAdapter

public object CompositeMetricsCollectorBuilder {
  public object KeyedUrlAdapter : a_2<KeyedUrl> {
    public val RESPONSE_NAMES: List<String> = listOf("key","url")

    public const val FLAGS: Int = 8

    public override fun fromJson(reader: f_2,
        customScalarAdapters: CustomScalarAdapters):
        KeyedUrl {
      var key: String? = null
      var url: String? = null
      // Neither field is checked after the loop, so an empty object yields KeyedUrl(key = null,
      // url = null) rather than an error.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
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
      // Both names are always written, with null values as JSON null, so a round trip keeps the
      // same two keys.
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
