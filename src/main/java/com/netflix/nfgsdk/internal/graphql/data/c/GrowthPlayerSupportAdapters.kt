/*
 * Converts the GrowthPlayerSupportUrlMutation response, imported as GrowthPlayerSupportQuery,
 * between JSON and its model. GrowthPlayerSupport reads the nullable growthPlayerSupportUrl object
 * through Url. Url reads a single "url" field of untyped JSON through NullableAnyAdapter. Nothing
 * here rewinds the reader, so the object is wrapped in plain obj() without buffering. toJson
 * writes the same two levels back.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.GrowthPlayerSupportUrlMutation as GrowthPlayerSupportQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
object GrowthPlayerSupportAdapters {
  /**
   * Builds Data from the top-level response object, whose only known field is
   * growthPlayerSupportUrl.
   */
  object GrowthPlayerSupport : Adapter<GrowthPlayerSupportQuery.Data> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("growthPlayerSupportUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GrowthPlayerSupportQuery.Data {
      var growthPlayerSupportUrl: GrowthPlayerSupportQuery.GrowthPlayerSupportUrl? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // growthPlayerSupportUrl has no fallback, so an absent field leaves Data holding
          // null rather than failing.
          0 -> growthPlayerSupportUrl = Url.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GrowthPlayerSupportQuery.Data(
        growthPlayerSupportUrl = growthPlayerSupportUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GrowthPlayerSupportQuery.Data
    ) {
      writer.name("growthPlayerSupportUrl")
      // nullable() writes a JSON null when growthPlayerSupportUrl is null. Otherwise obj() opens
      // and closes the object around Url's fields.
      Url.obj().nullable().toJson(writer, customScalarAdapters, value.growthPlayerSupportUrl)
    }
  }

  object Url : Adapter<GrowthPlayerSupportQuery.GrowthPlayerSupportUrl> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GrowthPlayerSupportQuery.GrowthPlayerSupportUrl {
      // url is typed Any?, so GrowthPlayerSupportUrl carries whatever NullableAnyAdapter.fromJson returns, and null when
      // the field is missing from the object.
      var url: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableAnyAdapter accepts any JSON value, including null, so a url that is not a
          // string is still accepted.
          0 -> url = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GrowthPlayerSupportQuery.GrowthPlayerSupportUrl(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GrowthPlayerSupportQuery.GrowthPlayerSupportUrl
    ) {
      writer.name("url")
      // The same adapter writes url back, so a value read by fromJson comes out as the same kind
      // of JSON value.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
