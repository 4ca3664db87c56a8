package com.netflix.nfgsdk.internal.metrics

/** The trace id provider under the name the access check's tracker (PlayerAccessTracker) gives it. */
typealias Metrics = MetricsProvider
