package com.netflix.nfgsdk.internal.graphql.data.c

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.GrowthPlayerSupportQuery
import y5.a_2
import y5.b_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
object GrowthPlayerSupportAdapters {
  object GrowthPlayerSupport : a_2<GrowthPlayerSupportQuery.SupportData> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("growthPlayerSupportUrl")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
        GrowthPlayerSupportQuery.SupportData {
      var growthPlayerSupportUrl: GrowthPlayerSupportQuery.SupportUrl? = null

      while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          // growthPlayerSupportUrl has no fallback, so an absent field leaves SupportData holding
          // null rather than failing.
          0 -> growthPlayerSupportUrl = b_2.b(b_2.c(Url)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GrowthPlayerSupportQuery.SupportData(
        growthPlayerSupportUrl = growthPlayerSupportUrl
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      value: GrowthPlayerSupportQuery.SupportData
    ) {
      writer.name("growthPlayerSupportUrl")
      b_2.b(b_2.c(Url)).toJson(writer, customScalarAdapters, value.growthPlayerSupportUrl)
    }
  }

  object Url : a_2<GrowthPlayerSupportQuery.SupportUrl> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
        GrowthPlayerSupportQuery.SupportUrl {
      // url is typed Any?, so SupportUrl carries whatever b_2.m.fromJson returns, and null when
      // the field is missing from the object.
      var url: Any? = null

      while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> url = b_2.m.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GrowthPlayerSupportQuery.SupportUrl(
        url = url
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      value: GrowthPlayerSupportQuery.SupportUrl
    ) {
      writer.name("url")
      b_2.m.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
