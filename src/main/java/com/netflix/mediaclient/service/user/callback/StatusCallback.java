/*
 * Callback contract that hands a listener one non-null Status result.
 */
package com.netflix.mediaclient.service.user.callback;

import androidx.annotation.NonNull;

import com.netflix.mediaclient.android.app.Status;

public interface StatusCallback {
    void onStatus(@NonNull Status result);
}
