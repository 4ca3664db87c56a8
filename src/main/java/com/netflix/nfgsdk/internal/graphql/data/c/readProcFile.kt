package com.netflix.nfgsdk.internal.graphql.data.c

import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsLogger
import com.netflix.nfgsdk.internal.graphql.data.type.c.InterfaceProxyHelper
import y5.b_2

object readProcFile {
    /**
     * Writes the single field "input" from logger.set(), with the same adapter wrapping that
     * friendships uses.
     */
    fun putMetric(
            writer: g_2,
            logger: SystemMetricsLogger,
            customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name("input")
        b_2.a(b_2.d(InterfaceProxyHelper, false, 1, null)).toJson(writer, customScalarAdapters, logger.set())
    }
}
