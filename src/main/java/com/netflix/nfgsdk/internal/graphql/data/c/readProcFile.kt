package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsLogger
import com.netflix.nfgsdk.internal.graphql.data.type.c.InterfaceProxyHelper

object readProcFile {
    /**
     * Writes the single field "input" from logger.metrics, with the same adapter wrapping that
     * friendships uses.
     */
    fun putMetric(
            writer: JsonWriter,
            logger: SystemMetricsLogger,
            customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name("input")
        InterfaceProxyHelper.obj().list().toJson(writer, customScalarAdapters, logger.metrics)
    }
}
