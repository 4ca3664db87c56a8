/*
 * Gives code the app, a background HandlerThread, the store API, the SDK context and agents, found
 * by class or by name. Callers can also register a listener that is told when an agent of a given
 * class is ready.
 */
package com.netflix.mediaclient.service;

import android.os.HandlerThread;

import com.netflix.mediaclient.android.app.App;
import com.netflix.nfgsdk.context.SdkContext;
import com.netflix.nfgsdk.internal.storage.NgpStoreApi;

import org.jetbrains.annotations.NotNull;

public interface ServiceProvider {

    @NotNull
    App getApp();

    @NotNull
    HandlerThread getBackgroundThread();

    @NotNull
    NgpStoreApi getNgpStoreApi();

    @NotNull
    SdkContext getSdkContext();

    <T extends Agent> T getAgent(@NotNull final Class<T> agentClass);

    /**
     * Looks up by name and returns the plain Agent type, so callers must cast it themselves.
     */
    Agent getAgent(@NotNull final String agentName);

    <T extends Agent> void addAgentReadyListener(@NotNull final Class<T> agentClass,
                                                 @NotNull AgentReadyListener<? super T> listener);
}
