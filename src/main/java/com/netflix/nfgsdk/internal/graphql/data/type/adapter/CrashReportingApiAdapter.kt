package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.i_2
import com.netflix.nfgsdk.internal.graphql.data.type.CrashReportingApi
import y5.a_2
import y5.b_2

object CrashReportingApiAdapter : a_2<CrashReportingApi> {
    override fun fromJson(reader: f_2, customScalarAdapters: i_2): CrashReportingApi {
      // Always throws IllegalStateException, so CrashReportingApi can be written but never read.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: i_2,
      `value`: CrashReportingApi
    ) {
      if (value.base is Optional.c_2) {
        writer.name("base")
        // This receives value.base still wrapped, and the key written just above is paired with
        // this value.
        b_2.e(b_2.b(b_2.d(IdAdapter))).toJson(writer, customScalarAdapters,
            value.base)
      }
    }
  }
