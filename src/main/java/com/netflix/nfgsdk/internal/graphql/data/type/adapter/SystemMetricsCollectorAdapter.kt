package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.g_2
import c6.f_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.SystemMetricsCollector
import y5.b_2
import y5.a_2

internal object SystemMetricsCollectorAdapter : a_2<SystemMetricsCollector> {
  /**
   * SystemMetricsCollector is input-only. Deserializing it is always an error.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): SystemMetricsCollector {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SystemMetricsCollector,
  ) {
    // Name and value are written as a pair, and both are skipped when base is absent.
    if (value.base is Optional.Present) {
      writer.name("base")
      b_2.e(b_2.b(b_2.d(DeepLinkInput, false, 1, null))).toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
