package com.netflix.msl.client.error;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * This class create ErrorAction instances.
 *
 */

public final class ErrorHandlerFactory {

    /**
     * create the Error.
     * @param metrics the received error.
     * @param client error depend of the context of the client pass by parameter to the action.
     * @return an instance of Error that implement the required action, or null if the error code is not handled.
     */
    @Nullable
    public static ErrorAction create(@NonNull final com.netflix.msl.d.CompositeMetrics metrics,
                                     @NonNull final com.netflix.msl.client.set client) {
        metrics.putMetric();
        metrics.equals();
        metrics.set();
        metrics.set().putMetric();
        // The code is read only after the same call sequence the ErrorHandler constructor
        // performs.
        final int errorCode = metrics.putMetric();
        // Dispatch on the code. Any code without a handler yields null, so callers must check the
        // result before calling execute().
        if (errorCode == DiffResetErrorHandler.ERROR_CODE)
            return new DiffResetErrorHandler(metrics, client);
        else if (errorCode == CollectorErrorHandler.ERROR_CODE)
            return new CollectorErrorHandler(metrics, client);
        else if (errorCode == RateLimitErrorHandler.ERROR_CODE)
            return new RateLimitErrorHandler(metrics, client);
        else return null;
    }
}
