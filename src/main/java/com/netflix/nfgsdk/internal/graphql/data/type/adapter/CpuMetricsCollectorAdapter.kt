package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.g_2
import c6.f_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.CpuMetricsCollector
import y5.b_2
import y5.a_2

internal object CpuMetricsCollectorAdapter : a_2<CpuMetricsCollector> {
  /**
   * CpuMetricsCollector is never read from response JSON. Doing so throws immediately.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): CpuMetricsCollector {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CpuMetricsCollector,
  ) {
    // Skipping the name when base is absent keeps the output free of a dangling key.
    if (value.base is Optional.Present) {
      writer.name("base")
      b_2.e(b_2.b(b_2.d(CapabilitiesBaseAdapter, false, 1, null))).toJson(writer, customScalarAdapters,
          value.base)
    }
    // This is independent of base, so capabilitiesByButton may be sent alone.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      b_2.e(b_2.b(b_2.d(CapabilitiesByButtonAdapter, false, 1, null))).toJson(writer, customScalarAdapters,
          value.capabilitiesByButton)
    }
  }
}
