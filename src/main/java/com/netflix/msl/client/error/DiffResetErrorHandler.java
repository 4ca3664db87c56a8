package com.netflix.msl.client.error;

import androidx.annotation.NonNull;

/**
 * Reset the Diffs.
 *
 */

/* package */ final class DiffResetErrorHandler extends ErrorHandler {

    /**
     * Code this handler accepts. The factory dispatches on it and the base constructor rejects any
     * other.
     */
    static int ERROR_CODE = 106046 ;

    public DiffResetErrorHandler(@NonNull com.netflix.msl.d.CompositeMetrics metrics,
                                 @NonNull com.netflix.msl.client.set client) {
        super(metrics, client);
    }

    @Override
    public final int getErrorCode() {
        return ERROR_CODE;
    }

    @Override
    public final void execute() {
        //Get latest diff from client and reset the diffs.
        client.getLatestDiffAndReset().getMetric();
    }
}
