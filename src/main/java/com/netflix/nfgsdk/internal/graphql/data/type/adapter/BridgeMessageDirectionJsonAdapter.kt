package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.BridgeMessageDirection
import y5.a_2
import y5.b_2

/**
 * Write-only adapter for BridgeMessageDirection; each field is written only when its Optional is
 * Present.
 */
internal object BridgeMessageDirectionJsonAdapter : a_2<BridgeMessageDirection> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): BridgeMessageDirection {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters,
      `value`: BridgeMessageDirection) {
    if (value.putMetric is Optional.Present) {
      writer.name("base")
      b_2.e(b_2.b(b_2.d(Tracked)))
          .toJson(writer, customScalarAdapters, value.putMetric)
    }
    // Checked independently of putMetric, so the output may hold either key, both, or neither.
    if (value.CompositeMetrics is Optional.Present) {
      writer.name("canHandleInfiniteScroll")
      b_2.e(b_2.l).toJson(writer, customScalarAdapters,
          value.CompositeMetrics)
    }
  }
}
