/*
 * Pairs a required primary result with an optional fallback and, once set, a State carrying a
 * throwable and a retry flag. hasState reports whether a non-null State is currently stored.
 */
package com.netflix.msl.client;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ResultPair {
    private final com.netflix.msl.client.a.getMetric.getMetric_2 primary;

    private final com.netflix.msl.client.a.getMetric.getMetric_2 fallback;

    /**
     * Null until setState runs; not final, so later calls replace it and passing null clears it.
     */
    private State state;
    public ResultPair(@NonNull com.netflix.msl.client.a.getMetric.getMetric_2 primary, @Nullable com.netflix.msl.client.a.getMetric.getMetric_2 fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }

    public final boolean hasState() {
        return this.state != null;
    }

    public final void setState(State state) {
        this.state = state;
    }

    public static class State {
        private boolean retryable;
        private final Throwable t;

        /**
         * Neither argument is checked, so t may be null.
         */
        public State(Throwable t, boolean retryable) {
            this.t = t;
            this.retryable = retryable;
        }
    }
}
