package com.netflix.nfgsdk.internal.playeridentity.network

/**
 * The suggested-handle request under the name the auto-handle agent (CompositeMetrics) builds it by:
 * the user agent, whether it is a prefetch, the request id.
 */
internal typealias HandleRequest = FetchSuggestedHandleRequest

internal suspend fun FetchSuggestedHandleRequest.execute(): FetchSuggestedHandleRequest.Result = setHandle()

internal val FetchSuggestedHandleRequest.Result.errorMessage: String? get() = errorDescription
