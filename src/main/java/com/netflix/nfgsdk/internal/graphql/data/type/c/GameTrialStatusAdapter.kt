package com.netflix.nfgsdk.internal.graphql.data.type.c

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import y5.a_2

internal object GameTrialStatusAdapter : a_2<NGP_GameTrialStatus> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
      NGP_GameTrialStatus {
    // A JSON null fails here with NullPointerException before fromString sees it.
    val rawValue = reader.nextString()!!
    return (NGP_GameTrialStatus.fromString(rawValue))
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    value: NGP_GameTrialStatus,
  ) {
    // Writes only rawValue, not the enum constant's name.
    writer.value(value.rawValue)
  }
}
