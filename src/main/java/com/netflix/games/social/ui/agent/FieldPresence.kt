/*
 * Sets the player's presence over the network and reports success back to the agent. Each call
 * builds a new PresenceUpdater on the user agent's network client and sends the action given at
 * construction under a fixed "GAME_PRESENCE" label.
 */
package com.netflix.games.social.ui.agent

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.PresenceUpdater
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPresentActionSheetStart

internal class FieldPresence(
    private val action: SocialPresentActionSheetStart, private val metrics: SocialUiAgentImpl
) {
    /**
     * Sets game presence using the [PresenceUpdater] and notifies the agent when the result has data.
     */
    suspend operator fun invoke(
        userAgent: UserAgent
    ): NetflixResult<SocialOperationResult> {
        val presenceUpdater = PresenceUpdater(
            userAgent.networkClient(),
            "GAME_PRESENCE",
            action
        )
        val result = presenceUpdater.update()

        // A result with no data skips the agent callback but is still returned to the caller.
        if (result.data != null) {
            metrics.onPresenceSet(action)
        }

        return result
    }
}
