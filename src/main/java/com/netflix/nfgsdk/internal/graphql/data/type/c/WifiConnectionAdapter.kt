package com.netflix.nfgsdk.internal.graphql.data.type.c

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.WifiConnection
import y5.a_2
import y5.b_2

internal object WifiConnectionAdapter : a_2<WifiConnection> {
    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
        WifiConnection {
      // Write-only adapter: this type is only used as input, so fromJson always throws.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WifiConnection,
    ) {
      // There is no Optional check here, so the senderId key is written on every call.
      writer.name("senderId")
      b_2.a.toJson(writer, customScalarAdapters, value.senderId)
    }
}
