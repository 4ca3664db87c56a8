package com.netflix.nfgsdk.internal.qoe.api.metric

/** The metric type, under the package name the metric captures import it from. */
typealias MetricType = com.netflix.nfgsdk.internal.qoe.api.metrics.MetricType
