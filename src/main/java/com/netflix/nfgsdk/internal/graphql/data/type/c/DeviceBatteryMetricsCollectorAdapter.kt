package com.netflix.nfgsdk.internal.graphql.data.type.c

import c6.g_2
import c6.f_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.DeviceBatteryMetricsCollector
import y5.a_2
import y5.b_2

internal object DeviceBatteryMetricsCollectorAdapter : a_2<DeviceBatteryMetricsCollector>
    {
    /**
     * Write-only adapter: this type is only used as input, so any attempt to read it throws.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
        DeviceBatteryMetricsCollector {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeviceBatteryMetricsCollector,
    ) {
      // Fields are emitted only when Present. With both Absent, nothing is written here.
      if (value.base is Optional.Present) {
        writer.name("base")
        b_2.e(b_2.b(b_2.d(CollectorBaseAdapter))).toJson(writer, customScalarAdapters,
            value.base)
      }
      // Same rule as base. Keys always come out in the order base, then capabilitiesByButton.
      if (value.capabilitiesByButton is Optional.Present) {
        writer.name("capabilitiesByButton")
        b_2.e(b_2.b(b_2.d(CapabilitiesByButtonAdapter))).toJson(writer,
            customScalarAdapters, value.capabilitiesByButton)
      }
    }
}
