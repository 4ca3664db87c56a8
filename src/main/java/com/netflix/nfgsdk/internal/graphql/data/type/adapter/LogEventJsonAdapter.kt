package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.logEvent
import y5.a_2

/**
 * Reads and writes logEvent as a bare string, not an object.
 */
internal object LogEventJsonAdapter : a_2<logEvent> {
  /**
   * A null string throws NullPointerException at !!.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): logEvent =
      logEvent.putMetric.getMetric(reader.nextString()!!)

  override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, `value`: logEvent) {
    writer.value(value.putMetric)
  }
}
