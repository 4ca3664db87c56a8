package com.netflix.nfgsdk.internal.graphql.impl.request

import com.apollographql.apollo.api.http.DefaultHttpRequestComposer
import com.apollographql.apollo.api.http.HttpRequestComposer

/**
 * Composes the HTTP request of an operation for the named endpoint: Apollo's POST body of
 * operationName, variables, query and extensions, with its headers.
 */
internal class EndpointRequestComposer(endpointName: String) :
    HttpRequestComposer by DefaultHttpRequestComposer(endpointName)
