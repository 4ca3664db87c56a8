/*
 * Fetches the deep link context for the profile that is current at call time. It reads the profile
 * guid from the user agent and passes it, with a fresh random UUID string, to the deep link
 * source.
 */
package com.netflix.games.messaging.deeplinks.domain

import com.netflix.games.NetflixResult
import com.netflix.games.ResultWithValue
import com.netflix.games.messaging.deeplinks.DeepLinkContext
import com.netflix.games.messaging.deeplinks.data.DeepLinkSource
import com.netflix.mediaclient.service.user.UserAgent
import java.util.UUID

class DeepLinkContextProvider(
    private val userAgent: UserAgent,
    private val deepLinkSource: DeepLinkSource,
) {
    /**
     * Fetches the deep link context for the current profile.
     */
    suspend fun getDeepLinkContext(deepLink: String): ResultWithValue<DeepLinkContext> {
        // With no current profile the call returns an error result holding a null value, and the
        // deep link source is never reached.
        val cuidToUse = userAgent.currentProfileGuid
            ?: return ResultWithValue(
                NetflixResult.withError(
                    -3,
                    "Profile cuid not found. Getting the deep link context requires a player to be present."
                ),
                null
            )

        return deepLinkSource.fetchDeepLinkContext(cuidToUse, UUID.randomUUID().toString(), deepLink)
    }
}
