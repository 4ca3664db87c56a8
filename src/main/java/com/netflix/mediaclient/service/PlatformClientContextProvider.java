package com.netflix.mediaclient.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.mediaclient.Log;
import com.netflix.nfgsdk.internal.PlatformClientContext;

/**
 * Holds the PlatformClientContext in a static field.
 */
public final class PlatformClientContextProvider {
    /**
     * Static, so one context is shared across the process; it stays null until
     * setPlatformClientContext is first called, and each later call replaces it.
     */
    private static PlatformClientContext platformClientContext = null;

    /**
     * PlatformClientContext setter.
     * @param platformClientContext the context to store.
     */
    public static void setPlatformClientContext(@NonNull final PlatformClientContext platformClientContext) {
        Log.logf("nf_nfgSdk_PlatformClientContextProvider", "setPlatformClientContext:: %s", platformClientContext);
        PlatformClientContextProvider.platformClientContext = platformClientContext;
    }

    /**
     * PlatformClientContext getter that can be null or not.
     * @return the stored PlatformClientContext
     */
    @Nullable
    public static PlatformClientContext getPlatformClientContext() {
        // Returns null if no context has been set yet, so callers must check.
        Log.logf("nf_nfgSdk_PlatformClientContextProvider", "getPlatformClientContext:: %s", platformClientContext);
        return platformClientContext;
    }
}
