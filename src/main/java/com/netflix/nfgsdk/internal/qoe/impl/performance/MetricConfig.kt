package com.netflix.nfgsdk.internal.qoe.impl.performance

/** One metric's collector settings, as the manager names them; the QoE manager names them Metric. */
typealias MetricConfig = PerformanceMetricsManager.Metric
