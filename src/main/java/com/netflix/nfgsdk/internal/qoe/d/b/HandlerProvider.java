package com.netflix.nfgsdk.internal.qoe.d.b;

import android.os.Handler;

import org.jetbrains.annotations.NotNull;

/**
 * Implemented by components that are able to provide a handler instance.
 */
public interface HandlerProvider {
    /**
     * Must not return null.
     */
    @NotNull
    Handler getHandler();
}
