package com.netflix.mediaclient.util.d;

/**
 * A sampler that can be reset, reports whether it is enabled and provides its current value.
 */
public interface Sampler {
    void reset();
    boolean isEnabled();
    /**
     * Implementations here return 0 when enabled and -1 when disabled.
     */
    long getValue();
}
