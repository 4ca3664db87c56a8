package com.netflix.nfgsdk.internal.graphql.data.type.c

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.DebugInput
import y5.a_2
import y5.b_2

/**
 * Serializes DebugInput for sending only. fromJson always throws.
 */
public object DeviceBatteryMetricsCollector1 : a_2<DebugInput> {
  public override fun fromJson(reader: f_2,
      customScalarAdapters: CustomScalarAdapters): DebugInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DebugInput,
  ) {
    // An Absent base is skipped, name included, so then no field is written at all.
    if (value.base is Optional.Present) {
      writer.name("base")
      b_2.e(b_2.b(b_2.d(Id))).toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
