package com.netflix.nfgsdk.internal.graphql.client.config;

import i6.c_2;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

/**
 * Only the dispatcher may be null; the store and the server URL are both declared not-null.
 */
public interface GraphqlConfig {
    @NotNull
    c_2 getStore();

    CoroutineDispatcher getDispatcher();

    @NotNull
    String getServerUrl();
}
