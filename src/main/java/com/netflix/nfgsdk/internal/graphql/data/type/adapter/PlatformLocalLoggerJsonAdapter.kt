package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.PlatformLocalLogger
import y5.a_2
import y5.b_2

/**
 * Serializes PlatformLocalLogger as an input object; reading one back is never supported.
 */
internal object PlatformLocalLoggerJsonAdapter : a_2<PlatformLocalLogger> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): PlatformLocalLogger {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, `value`: PlatformLocalLogger) {
    // When diff is absent, no "base" key is written at all.
    if (value.diff is Optional.Present) {
      writer.name("base")
      b_2.e(b_2.b(b_2.d(getId)))
          .toJson(writer, customScalarAdapters, value.diff)
    }
  }
}
