/*
 * Lets an object be given the StatusCallback it reports results to.
 */
package com.netflix.mediaclient.service.user.callback;

import androidx.annotation.NonNull;

public interface StatusCallbackSetter {
    void setCallback(@NonNull StatusCallback callback);
}
