/*
 * Base for actions bound to one error code: the constructor reads the code from metrics, throws if
 * it differs from getErrorCode(), then stores metrics and client.
 */
package com.netflix.msl.client.error;

import androidx.annotation.NonNull;

/**
 * Base of the actions that each handle a single MSL error code.
 *
 */
abstract class ErrorHandler implements ErrorAction {
    private com.netflix.msl.d.CompositeMetrics metrics;
    protected com.netflix.msl.client.set client;

    public ErrorHandler(@NonNull com.netflix.msl.d.CompositeMetrics metrics,
                        @NonNull com.netflix.msl.client.set client) {
        // getErrorCode() runs here before the subclass constructor body, which works because each
        // subclass returns a static field.
        int metaError = metrics.putMetric();
        if (metaError != getErrorCode()) {
            throw new IllegalArgumentException("This class handle error code " + getErrorCode() + " and not " + metaError);
        }
        metrics.putMetric();
        metrics.equals();
        metrics.set();
        metrics.set().putMetric();
        this.metrics = metrics;
        this.client = client;
    }

    public abstract int getErrorCode();
}
