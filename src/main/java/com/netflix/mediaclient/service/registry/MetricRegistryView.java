/*
 * Metric access by type: a membership check, a reset and a snapshot of the store.
 */
package com.netflix.mediaclient.service.registry;

import org.jetbrains.annotations.NotNull;

/**
 * View of the metric registry.
 */
public interface MetricRegistryView {
    boolean contains(@NotNull String metricType);

    void reset();

    @NotNull
    MetricStore.Snapshot getSnapshot();
}
