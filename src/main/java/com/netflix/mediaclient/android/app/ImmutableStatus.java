/*
 * Status carrying a code given once at construction. It is never retryable, has no message, and is
 * the type of every shared constant in StatusConstants.
 */
package com.netflix.mediaclient.android.app;

import com.netflix.mediaclient.StatusCode;

public final class ImmutableStatus extends BaseStatus {
    public ImmutableStatus(StatusCode statusCode) {
        this.statusCode = statusCode;
    }

    @Override // com.netflix.mediaclient.android.app.Status
    public final boolean isRetryable() {
        return false;
    }

    @Override // com.netflix.mediaclient.android.app.Status
    public final String getMessage() {
        return null;
    }

    @Override
    public final String toString() {
        return "NetflixImmutableStatus, " + this.statusCode;
    }
}
