package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.addJsonToJson
import y5.a_2
import y5.b_2

/**
 * Write-only adapter for addJsonToJson; calling fromJson always throws IllegalStateException.
 */
internal object AddJsonToJsonJsonAdapter : a_2<addJsonToJson> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): addJsonToJson {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, `value`: addJsonToJson) {
    // Only a Present set produces the "base" key; otherwise nothing is written.
    if (value.set is Optional.Present) {
      writer.name("base")
      b_2.e(b_2.b(b_2.d(DeepLinkInput)))
          .toJson(writer, customScalarAdapters, value.set)
    }
  }
}
