package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixTraceEventTypeTiming
import y5.a_2

/**
 * Reads and writes NetflixTraceEventTypeTiming as a single string value.
 */
internal object NetflixTraceEventTypeTimingJsonAdapter : a_2<NetflixTraceEventTypeTiming> {
  /**
   * A null from nextString() throws NullPointerException at !!.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): NetflixTraceEventTypeTiming =
      NetflixTraceEventTypeTiming.diff.CompositeMetrics(reader.nextString()!!)

  /**
   * read and write repeat fromJson and toJson exactly; change both pairs together or they diverge.
   */
  fun read(reader: f_2, customScalarAdapters: CustomScalarAdapters): NetflixTraceEventTypeTiming =
      NetflixTraceEventTypeTiming.diff.CompositeMetrics(reader.nextString()!!)

  fun write(writer: g_2, customScalarAdapters: CustomScalarAdapters,
      `value`: NetflixTraceEventTypeTiming) {
    writer.value(value.putMetric)
  }

  override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters,
      `value`: NetflixTraceEventTypeTiming) {
    writer.value(value.putMetric)
  }
}
