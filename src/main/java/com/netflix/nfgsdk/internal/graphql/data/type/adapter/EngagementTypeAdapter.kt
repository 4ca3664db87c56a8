package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.g_2
import c6.f_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.EngagementType
import y5.b_2
import y5.a_2

internal object EngagementTypeAdapter : a_2<EngagementType> {
  /**
   * Input-only type. A response containing it is treated as an error rather than parsed.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): EngagementType {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EngagementType,
  ) {
    // Absent optionals leave their key out entirely instead of writing null.
    if (value.base is Optional.Present) {
      writer.name("base")
      b_2.e(b_2.b(b_2.d(CapabilitiesBaseAdapter, false, 1, null))).toJson(writer, customScalarAdapters,
          value.base)
    }
    // This is checked on its own, so neither, one or both keys may be written.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      b_2.e(b_2.b(b_2.d(CapabilitiesByButtonAdapter, false, 1, null))).toJson(writer, customScalarAdapters,
          value.capabilitiesByButton)
    }
  }
}
