package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.reInit
import y5.a_2
import y5.b_2

/**
 * Write-only adapter for reInit; fromJson always throws.
 */
internal object ReInitJsonAdapter : a_2<reInit> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): reInit {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, `value`: reInit) {
    // An absent metric omits the "base" key rather than emitting a value.
    if (value.metric is Optional.Present) {
      writer.name("base")
      b_2.e(b_2.b(b_2.d(getId)))
          .toJson(writer, customScalarAdapters, value.metric)
    }
  }
}
