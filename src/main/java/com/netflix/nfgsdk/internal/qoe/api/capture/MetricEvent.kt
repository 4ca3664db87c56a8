package com.netflix.nfgsdk.internal.qoe.api.capture

/** A performance capture's event: the performance trace the capture reports to the client log. */
typealias MetricEvent = com.netflix.cl.model.event.discrete.PerformanceTraceReported
