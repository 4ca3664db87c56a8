/*
 * A factory that always returns a new DefaultMetricTask for the given context; the config is read
 * but does not affect the result.
 */
package com.netflix.msl.client.task;

import androidx.annotation.NonNull;

import com.netflix.msl.client.ClientContext;

public final class MetricTasks {
    @NonNull
    public static MetricTask create(@NonNull final ClientContext context) {
        context.getClientConfig();
        context.getClientConfig();
        return new DefaultMetricTask(context);
    }
}
