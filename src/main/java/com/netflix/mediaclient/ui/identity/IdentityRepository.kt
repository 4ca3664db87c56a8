/*
 * Declares the data operations behind the handle screens. Profiles are loaded through a callback,
 * while fetching or reusing a suggested handle, checking a handle's availability and setting the
 * handle are suspend calls. It also includes a pair of methods that read and record whether the
 * suggest-handle tooltip should be shown.
 */
package com.netflix.mediaclient.ui.identity

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.FetchSuggestedHandleRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest

internal interface IdentityRepository {
    /**
     * Fetches the profiles list.
     * @param onResponse function that handles the status and profiles list response
     */
    fun getProfilesList(onResponse: (Status, List<UserProfile>, UserProfile?) -> Unit)

    suspend fun fetchSuggestedHandle(): FetchSuggestedHandleRequest.Result

    suspend fun usePrefetchedSuggestedHandle(): FetchSuggestedHandleRequest.Result

    suspend fun checkHandleAvailability(handle: String): CheckHandleAvailabilityRequest.Result

    suspend fun setHandle(handle: String): SetHandleRequest.Result

    fun shouldShowSuggestHandleTooltip(): Boolean

    fun suggestHandleTooltipShown()
}
