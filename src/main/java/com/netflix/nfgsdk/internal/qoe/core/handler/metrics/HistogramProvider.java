/*
 * Exposes histogram buckets, grouped into lists under string keys.
 */
package com.netflix.nfgsdk.internal.qoe.core.handler.metrics;

import com.netflix.cl.model.HistogramBucket;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface HistogramProvider {
    @NotNull
    Map<String, List<HistogramBucket>> getHistograms();
}
