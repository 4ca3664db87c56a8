package com.netflix.mediaclient.service;

import com.netflix.nfgsdk.internal.PlatformClientContext;

/**
 * The client context of the platform that was created last, for code that has no agent to ask
 * (missing from the first commit).
 */
public class ContextHolder {
    public static PlatformClientContext context;

    public static PlatformClientContext getContext() {
        return context;
    }
}
