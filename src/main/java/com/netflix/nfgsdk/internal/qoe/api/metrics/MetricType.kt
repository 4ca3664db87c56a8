package com.netflix.nfgsdk.internal.qoe.api.metrics

/** The kind of performance measurement, as the metric captures and their manager name it. */
typealias MetricType = PerformanceMetric
