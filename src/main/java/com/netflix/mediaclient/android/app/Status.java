package com.netflix.mediaclient.android.app;

import com.netflix.mediaclient.StatusCode;

import java.io.Serializable;

/**
 * Serializable, so every non-transient field of an implementation must be serializable too.
 */
public interface Status extends Serializable {
    StatusCode getStatusCode();

    String getMessage();

    boolean isRecoverable();

    boolean isRetryable();

    boolean isSuccess();
}
