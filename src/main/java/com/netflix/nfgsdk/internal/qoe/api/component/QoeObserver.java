/*
 * Gets a start, stop or reset notification, each naming the QoE component concerned.
 */
package com.netflix.nfgsdk.internal.qoe.api.component;

import org.jetbrains.annotations.NotNull;

public interface QoeObserver {
    void onStart(@NotNull QoeComponent component);

    void onStop(@NotNull QoeComponent component);

    void onReset(@NotNull QoeComponent component);
}
