/*
 * Handles MSL error code 106030 by calling the client's CompositeMetricsCollector method; the base
 * constructor rejects metrics reporting any other code.
 */
package com.netflix.msl.client.error;

import androidx.annotation.NonNull;

/**
 * Reset the Collector.
 *
 */

/* package */ final class CollectorErrorHandler extends ErrorHandler {

    /**
     * Matched against the metrics' code by both the factory and the base constructor.
     */
    static int ERROR_CODE = 106030;

    public CollectorErrorHandler(@NonNull com.netflix.msl.d.CompositeMetrics metrics,
                                 @NonNull com.netflix.msl.client.set client) {
        super(metrics, client);
    }

    @Override
    public final int getErrorCode() {
        return ERROR_CODE;
    }

    @Override
    public final void execute() {
        //Bad Collector.
        client.CompositeMetricsCollector();
    }
}
