/*
 * A Sampler that is always off: reset does nothing and getValue always reports -1.
 */
package com.netflix.mediaclient.util.d;

class DisabledSampler implements Sampler {
    public DisabledSampler() {
    }

    @Override
    public void reset() {
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public long getValue() {
        return -1;
    }
}
