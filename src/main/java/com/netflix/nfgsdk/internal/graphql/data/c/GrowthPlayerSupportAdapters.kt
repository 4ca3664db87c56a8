package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.GrowthPlayerSupportQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
object GrowthPlayerSupportAdapters {
  object GrowthPlayerSupport : Adapter<GrowthPlayerSupportQuery.SupportData> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("growthPlayerSupportUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GrowthPlayerSupportQuery.SupportData {
      var growthPlayerSupportUrl: GrowthPlayerSupportQuery.SupportUrl? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // growthPlayerSupportUrl has no fallback, so an absent field leaves SupportData holding
          // null rather than failing.
          0 -> growthPlayerSupportUrl = Url.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GrowthPlayerSupportQuery.SupportData(
        growthPlayerSupportUrl = growthPlayerSupportUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GrowthPlayerSupportQuery.SupportData
    ) {
      writer.name("growthPlayerSupportUrl")
      Url.obj().nullable().toJson(writer, customScalarAdapters, value.growthPlayerSupportUrl)
    }
  }

  object Url : Adapter<GrowthPlayerSupportQuery.SupportUrl> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GrowthPlayerSupportQuery.SupportUrl {
      // url is typed Any?, so SupportUrl carries whatever b_2.m.fromJson returns, and null when
      // the field is missing from the object.
      var url: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GrowthPlayerSupportQuery.SupportUrl(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GrowthPlayerSupportQuery.SupportUrl
    ) {
      writer.name("url")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
