package com.netflix.nfgsdk.internal.graphql.data.type.c

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.AppInfo
import y5.a_2
import y5.b_2

/**
 * Serializes AppInfo for sending only. fromJson always throws. Each of the four fields is written
 * only when Present.
 */
public object DiscreteEventTracked : a_2<AppInfo> {
  public override fun fromJson(reader: f_2,
      customScalarAdapters: CustomScalarAdapters): AppInfo {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AppInfo,
  ) {
    // appVersion, osVersion and sdkVersion share b_2.i. appVersionState uses the AppVersionState
    // adapter, so changing one leaves the other untouched.
    if (value.appVersion is Optional.Present) {
      writer.name("appVersion")
      b_2.e(b_2.i).toJson(writer, customScalarAdapters,
          value.appVersion)
    }

    if (value.appVersionState is Optional.Present) {
      writer.name("appVersionState")
      b_2.e(b_2.b(AppVersionState)).toJson(writer, customScalarAdapters,
          value.appVersionState)
    }

    if (value.osVersion is Optional.Present) {
      writer.name("osVersion")
      b_2.e(b_2.i).toJson(writer, customScalarAdapters,
          value.osVersion)
    }

    if (value.sdkVersion is Optional.Present) {
      writer.name("sdkVersion")
      b_2.e(b_2.i).toJson(writer, customScalarAdapters,
          value.sdkVersion)
    }
  }
}
