package com.netflix.nfgsdk.internal.qoe.impl.performance.capture.collector

import com.netflix.nfgsdk.internal.qoe.perf.capture.stats.metric.BaseMetric

/** One metric's collector as the manager names it: the QoE's BaseMetric. */
typealias MetricCollector = BaseMetric
