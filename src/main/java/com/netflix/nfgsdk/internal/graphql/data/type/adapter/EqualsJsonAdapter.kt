package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.equals
import y5.a_2
import y5.b_2

/**
 * Write-only adapter for the equals input type; reading it always throws.
 */
internal object EqualsJsonAdapter : a_2<equals> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): equals {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, `value`: equals) {
    // With diff absent, toJson writes no key and no value.
    if (value.diff is Optional.Present) {
      writer.name("base")
      b_2.e(b_2.b(b_2.d(Tracked)))
          .toJson(writer, customScalarAdapters, value.diff)
    }
  }
}
