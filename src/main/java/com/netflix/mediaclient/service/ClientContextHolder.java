package com.netflix.mediaclient.service;

import com.netflix.nfgsdk.internal.PlatformClientContext;

/**
 * ContextHolder as the header and server-clock utilities read it.
 */
public final class ClientContextHolder extends ContextHolder {
    public static PlatformClientContext getClientContext() {
        return context;
    }
}
