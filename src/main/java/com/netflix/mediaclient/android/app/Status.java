/*
 * Outcome contract for statuses: a code, a message, and success, retry and recovery answers. The
 * defaults isSucceeded, succeeded, statusCode and isError are built on isSuccess and
 * getStatusCode, so an implementer supplies only the five abstract methods.
 */
package com.netflix.mediaclient.android.app;

import com.netflix.mediaclient.StatusCode;

import java.io.Serializable;

public interface Status extends Serializable {
    StatusCode getStatusCode();

    String getMessage();

    boolean isRecoverable();

    boolean isRetryable();

    boolean isSuccess();

    default boolean isSucceeded() {
        return isSuccess();
    }

    default boolean succeeded() {
        return isSuccess();
    }

    default StatusCode statusCode() {
        return getStatusCode();
    }

    default boolean isError() {
        return !isSuccess();
    }

    /**
     * Whether a screen shows getDisplayMessage to the user; only a MutableStatus can say so.
     */
    default boolean shouldShowMessage() {
        return false;
    }

    default String getDisplayMessage() {
        return null;
    }
}
