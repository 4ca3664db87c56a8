/*
 * Registers metric entries and reports, by type name, whether one is registered.
 */
package com.netflix.mediaclient.service.registry;

import org.jetbrains.annotations.NotNull;

public interface MetricRegistry {
    void register(@NotNull MetricStore.Entry metric);

    boolean isRegistered(@NotNull String type);

    boolean isEmpty();

    void clear();
}
