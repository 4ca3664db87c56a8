package com.netflix.mediaclient.service;

import androidx.annotation.NonNull;

import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.service.user.UserAgent;

/**
 * Receives the current status and the current UserAgent.
 */
public interface UserAgentStatusListener {

    /**
     * Sets the current status.
     * @param status The current status.
     */
    void setStatus(Status status);

    /**
     * Sets the current UserAgent object.
     * @param userAgent The user agent object.
     */
    void onUserAgent(@NonNull UserAgent userAgent);
}
