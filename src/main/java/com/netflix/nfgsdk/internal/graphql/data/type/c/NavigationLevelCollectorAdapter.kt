package com.netflix.nfgsdk.internal.graphql.data.type.c

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.NavigationLevelCollector
import y5.a_2
import y5.b_2

internal object NavigationLevelCollectorAdapter : a_2<NavigationLevelCollector> {
    /**
     * Write-only adapter: this type is only used as input, so fromJson always throws.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
        NavigationLevelCollector {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NavigationLevelCollector,
    ) {
      // An Absent base writes nothing. A Present base is serialized through CollectorBaseAdapter.
      if (value.base is Optional.Present) {
        writer.name("base")
        b_2.e(b_2.b(b_2.d(CollectorBaseAdapter))).toJson(writer, customScalarAdapters,
            value.base)
      }
    }
}
