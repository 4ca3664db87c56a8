package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.error
import y5.a_2
import y5.b_2

/**
 * Write-only adapter for the error input type; it can never be read.
 */
internal object ErrorJsonAdapter : a_2<error> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): error {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, `value`: error) {
    // "base" is written only when CompositeMetrics is Present; otherwise the call writes nothing.
    if (value.CompositeMetrics is Optional.Present) {
      writer.name("base")
      b_2.e(b_2.b(b_2.d(getId)))
          .toJson(writer, customScalarAdapters, value.CompositeMetrics)
    }
  }
}
