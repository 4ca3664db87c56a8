/*
 * Keeps one process-wide ContextComponent, built from the Context given to the first from call;
 * later calls return that same instance and ignore their argument.
 */
package com.netflix.mediaclient.service.user;

import android.content.Context;

import androidx.annotation.NonNull;

public final class CpuFrequencyMetricsCollector {
    private static ContextComponent instance;

    // Lazily creates the shared instance on first access.
    public static synchronized ContextComponent from(@NonNull Context context) {
        if (instance == null) {
            instance = new ContextComponent(context);
        }
        return instance;
    }
}
