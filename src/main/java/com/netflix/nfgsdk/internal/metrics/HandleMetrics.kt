package com.netflix.nfgsdk.internal.metrics

import com.netflix.nfgsdk.internal.game.TraceIdProvider

/** The identity events' trace id provider under the name the auto-handle agent gives it. */
typealias HandleMetrics = TraceIdProvider

fun TraceIdProvider.createMetrics(): String? = createTraceId()
