package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.ExtCLUtils
import y5.a_2
import y5.b_2

/**
 * Write-only adapter for ExtCLUtils; fromJson always throws IllegalStateException.
 */
internal object ExtCLUtilsJsonAdapter : a_2<ExtCLUtils> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): ExtCLUtils {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, `value`: ExtCLUtils) {
    // An absent putMetric leaves the "base" key out of the output entirely.
    if (value.putMetric is Optional.Present) {
      writer.name("base")
      b_2.e(b_2.b(b_2.d(DeepLinkInput)))
          .toJson(writer, customScalarAdapters, value.putMetric)
    }
  }
}
