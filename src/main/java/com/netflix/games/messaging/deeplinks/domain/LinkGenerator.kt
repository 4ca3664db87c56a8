/*
 * Builds a deep link URL for the profile that is current at call time. It forwards the profile
 * guid, a fresh random UUID string and the optional bookmark to the deep link source.
 */
package com.netflix.games.messaging.deeplinks.domain

import com.netflix.games.NetflixResult
import com.netflix.games.ResultWithValue
import com.netflix.games.messaging.deeplinks.data.DeepLinkSource
import com.netflix.mediaclient.service.user.UserAgent
import java.net.URL
import java.util.UUID

class LinkGenerator(
    private val userAgent: UserAgent,
    private val deepLinkSource: DeepLinkSource
) {
    /**
     * Generates a deep link for the current profile.
     */
    suspend fun generateLink(bookmark: String?): ResultWithValue<URL> {
        val profileCuidToUse = userAgent.currentProfileGuid
        // Without a current profile the source is skipped, and an error result with a null URL is
        // returned.
        if (profileCuidToUse != null) {
            return deepLinkSource.generateDeepLink(
                profileCuidToUse, UUID.randomUUID().toString(), bookmark
            )
        } else {
            return ResultWithValue(
                NetflixResult.withError(
                    -3,
                    "Profile cuid not found. Generating a deep link requires a player to be present."
                ),
                null
            )
        }
    }
}
