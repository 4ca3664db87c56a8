package com.netflix.nfgsdk.internal.qoe.impl.performance

import com.netflix.nfgsdk.internal.qoe.perf.capture.PerformanceCaptureThread

/** Hands out the handler the collectors sample and the manager logs on: the capture thread. */
typealias MetricsHandlerProvider = PerformanceCaptureThread

typealias DefaultMetricsHandlerProvider = PerformanceCaptureThread
