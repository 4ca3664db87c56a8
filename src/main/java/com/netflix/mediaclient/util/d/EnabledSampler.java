/*
 * A Sampler that is always on: reset does nothing and getValue always reports 0.
 */
package com.netflix.mediaclient.util.d;

public class EnabledSampler implements Sampler {
    public EnabledSampler() {
    }

    @Override
    public void reset() {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public long getValue() {
        return 0;
    }
}
