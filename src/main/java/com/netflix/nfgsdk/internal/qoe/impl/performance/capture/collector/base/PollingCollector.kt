package com.netflix.nfgsdk.internal.qoe.impl.performance.capture.collector.base

import com.netflix.nfgsdk.internal.qoe.perf.capture.stats.metric.sampled.MetricCapture

/** A collector that samples on its own interval while started: the QoE's MetricCapture. */
typealias PollingCollector = MetricCapture
