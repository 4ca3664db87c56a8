package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.g_2
import c6.f_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.SkipPastInput
import y5.b_2
import y5.a_2

internal object SkipPastAdapter : a_2<SkipPastInput> {
  /**
   * Input-only type. Reading it from a response always throws.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): SkipPastInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SkipPastInput,
  ) {
    // Absent fields contribute no key, so the server sees them as not provided rather than null.
    if (value.base is Optional.Present) {
      writer.name("base")
      b_2.e(b_2.b(b_2.d(CapabilitiesBaseAdapter, false, 1, null))).toJson(writer, customScalarAdapters,
          value.base)
    }
    // This is checked separately from base, so any combination of the two keys can be written.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      b_2.e(b_2.b(b_2.d(CapabilitiesByButtonAdapter, false, 1, null))).toJson(writer, customScalarAdapters,
          value.capabilitiesByButton)
    }
  }
}
