/*
 * Contract that reports an active flag and records elapsed durations in milliseconds.
 */
package com.netflix.nfgsdk.internal.g;

public interface SessionMetrics {
    boolean isActive();

    void recordDuration(double timeElapsedInMillis);
}
