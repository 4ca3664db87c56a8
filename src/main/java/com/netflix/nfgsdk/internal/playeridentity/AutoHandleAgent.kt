package com.netflix.nfgsdk.internal.playeridentity

import com.netflix.nfgsdk.internal.playeridentity.network.FetchSuggestedHandleRequest as AutoHandleRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest

interface AutoHandleAgent {

    /**
     * Both fetch calls may return null, so callers must handle a missing response.
     */
    suspend fun fetchHandle(): AutoHandleRequest.Result?

    fun onSetHandleResult(result: SetHandleRequest.Result)

    fun reset()

    suspend fun fetchNewHandle(): AutoHandleRequest.Result?

    // The members under the names the implementation (CompositeMetrics) writes them.
    suspend fun fetchAutoHandle(): AutoHandleRequest.Result

    suspend fun getPrefetchedHandle(): AutoHandleRequest.Result

    fun onHandleSaved(result: SetHandleRequest.Result)

    /** Records that the suggest-handle tooltip was shown, in the shared storage's profile flags. */
    fun updateSharedStorage()
}
