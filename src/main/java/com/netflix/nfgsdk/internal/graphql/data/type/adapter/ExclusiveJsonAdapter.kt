package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.Exclusive
import y5.a_2
import y5.b_2

/**
 * Write-only adapter for Exclusive; fromJson always throws.
 */
internal object ExclusiveJsonAdapter : a_2<Exclusive> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): Exclusive {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, `value`: Exclusive) {
    // userLoginId and password are always written; neither is checked for presence.
    writer.name("userLoginId")
    b_2.a.toJson(writer, customScalarAdapters, value.diff)
    writer.name("password")
    b_2.a.toJson(writer, customScalarAdapters, value.metric)
    // countryCode is the only key left out when its value is absent.
    if (value.CompositeMetrics is Optional.Present) {
      writer.name("countryCode")
      b_2.e(b_2.i)
          .toJson(writer, customScalarAdapters, value.CompositeMetrics)
    }
  }
}
