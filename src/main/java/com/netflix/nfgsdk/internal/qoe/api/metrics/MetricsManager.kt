package com.netflix.nfgsdk.internal.qoe.api.metrics

/** Starts and stops the performance metric collectors (missing from the first commit). */
interface MetricsManager {
    fun start()

    fun stop()
}
