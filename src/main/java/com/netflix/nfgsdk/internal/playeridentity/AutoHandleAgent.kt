package com.netflix.nfgsdk.internal.playeridentity

import com.netflix.nfgsdk.internal.playeridentity.network.FetchSuggestedHandleRequest as AutoHandleRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest

internal interface AutoHandleAgent {

    /**
     * Both fetch calls may return null, so callers must handle a missing response.
     */
    suspend fun fetchHandle(): AutoHandleRequest.Result?

    fun onSetHandleResult(result: SetHandleRequest.Result)

    fun reset()

    suspend fun fetchNewHandle(): AutoHandleRequest.Result?
}
