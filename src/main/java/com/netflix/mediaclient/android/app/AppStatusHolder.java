package com.netflix.mediaclient.android.app;

import com.netflix.mediaclient.StatusCode;

/**
 * The platform's init status before init has ended, and when it timed out (missing from the first
 * commit).
 */
public interface AppStatusHolder {
    ImmutableStatus initial = StatusConstants.UNKNOWN;
    ImmutableStatus timeout = new ImmutableStatus(StatusCode.INIT_SERVICE_TIMEOUT);
}
