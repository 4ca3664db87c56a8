package com.netflix.nfgsdk.internal.qoe.api.metric

/** The metric listener, under the package name the metric captures import it from. */
typealias MetricListener = com.netflix.nfgsdk.internal.qoe.api.metrics.MetricListener
