package com.netflix.nfgsdk.internal.qoe.perf.capture.stats

import com.netflix.nfgsdk.internal.qoe.d.b.a.CompositeMetrics

/** A named series of samples with its summary: the QoE's CompositeMetrics, under the captures' name. */
typealias SampleStatistics = CompositeMetrics
