/*
 * Enum singleton that holds one EsnProviderImpl. getProvider returns null until initialize runs,
 * and each later initialize call replaces the provider with a new one.
 */
package com.netflix.mediaclient.esn;

import android.content.Context;

import com.netflix.mediaclient.service.deviceauth.esn.DeviceEsnProvider;

public enum EsnProviderHolder {

    INSTANCE;

    private EsnProviderImpl provider;

    public final EsnProvider getProvider() {
        return this.provider;
    }

    public final void initialize(Context context, DeviceEsnProvider esnProvider) {
        this.provider = new EsnProviderImpl(context, esnProvider);
    }
}
