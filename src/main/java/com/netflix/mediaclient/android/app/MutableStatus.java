/*
 * Status whose code is fixed in the constructor, while its message, retry flag, display message
 * and show-message flag can be set afterwards. Each getter returns what its setter last stored,
 * and all start as null or false.
 */
package com.netflix.mediaclient.android.app;

import com.netflix.mediaclient.StatusCode;

public final class MutableStatus extends BaseStatus {
    /**
     * Transient, so Java serialization of the status skips it and a deserialized copy returns null
     * from getError.
     */
    private transient com.netflix.cl.model.Error error;
    private String message;
    private boolean retryable;
    private boolean showMessage;
    private String displayMessage;

    public MutableStatus(StatusCode statusCode) {
        // Rejecting a null code up front keeps isSuccess and isRecoverable in BaseStatus from
        // failing later.
        if (statusCode == null) {
            throw new IllegalArgumentException("Status code can not be null!");
        }
        this.statusCode = statusCode;
    }

    @Override // com.netflix.mediaclient.android.app.Status
    public final boolean isRetryable() {
        return this.retryable;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final void setRetryable(boolean retryable) {
        this.retryable = retryable;
    }

    /** The retry flag under the name the status mapper (StatusMapper) sets it by. */
    public final void setRetriable(boolean retriable) {
        setRetryable(retriable);
    }

    @Override // com.netflix.mediaclient.android.app.Status
    public final String getMessage() {
        return this.message;
    }

    public final void setShowMessage(boolean showMessage) {
        this.showMessage = showMessage;
    }

    @Override // com.netflix.mediaclient.android.app.Status
    public final boolean shouldShowMessage() {
        return this.showMessage;
    }

    public final void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    @Override // com.netflix.mediaclient.android.app.Status
    public final String getDisplayMessage() {
        return this.displayMessage;
    }

    public final com.netflix.cl.model.Error getError() {
        return this.error;
    }

    @Override
    public final String toString() {
        return "NetflixStatus, " + this.statusCode;
    }
}
