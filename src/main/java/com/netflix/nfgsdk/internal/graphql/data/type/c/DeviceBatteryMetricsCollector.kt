package com.netflix.nfgsdk.internal.graphql.data.type.c

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.BatteryMetric
import y5.a_2

public object DeviceBatteryMetricsCollector : a_2<BatteryMetric> {
  /**
   * JvmStatic lets Java callers use this without the instance. It writes the same rawValue as
   * toJson.
   */
  @JvmStatic
  public fun writeValue(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BatteryMetric,
  ) {
    writer.value(value.rawValue)
  }

  /**
   * A null string from the reader throws NullPointerException before safeValueOf runs.
   */
  public override fun fromJson(reader: f_2,
      customScalarAdapters: CustomScalarAdapters): BatteryMetric =
      BatteryMetric.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BatteryMetric,
  ) {
    writer.value(value.rawValue)
  }
}
