package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.i_2
import com.netflix.nfgsdk.internal.graphql.data.type.SystemMetricsLoggerDelegate
import y5.a_2
import y5.b_2

object SystemMetricsLoggerDelegateAdapter : a_2<SystemMetricsLoggerDelegate> {
    override fun fromJson(reader: f_2, customScalarAdapters: i_2): SystemMetricsLoggerDelegate {
      // Always throws IllegalStateException, so SystemMetricsLoggerDelegate can be serialized but
      // never parsed.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: i_2,
      `value`: SystemMetricsLoggerDelegate
    ) {
      // Only an Optional.c_2 capabilitiesByButton is written. Otherwise the key and its
      // EventSender-based value are both left out.
      if (value.capabilitiesByButton is Optional.c_2) {
        writer.name("capabilitiesByButton")
        b_2.e(b_2.b(b_2.d(EventSender))).toJson(writer, customScalarAdapters,
            value.capabilitiesByButton)
      }
    }
  }
