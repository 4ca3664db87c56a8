package com.netflix.nfgsdk.internal.qoe.api.metrics

/** The kind of performance measurement, as the core configuration names it. */
typealias CaptureType = PerformanceMetric
