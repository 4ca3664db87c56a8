package com.netflix.nfgsdk.internal.qoe.impl.performance.capture

/** A collector that also counts its samples into buckets (missing from the first commit). */
interface HistogramSource {
    /** Each histogram's bucket counts, by name; null when it holds nothing. */
    fun histograms(): Map<String, List<Int>?>
}
