/*
 * Gives a GraphQL client the HTTP engine it sends through, the coroutine dispatcher it runs on and
 * the server URL.
 */
package com.netflix.nfgsdk.internal.graphql.client.config;

import com.apollographql.apollo.network.http.HttpEngine;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public interface GraphqlConfig {
    @NotNull
    HttpEngine getStore();

    CoroutineDispatcher getDispatcher();

    @NotNull
    String getServerUrl();
}
