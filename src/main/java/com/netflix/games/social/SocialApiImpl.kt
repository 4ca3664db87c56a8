/*
 * Adapts a social service to the SDK's social API. The blocked-list, friends and presence queries
 * and friend removal each launch a coroutine on this object's own context (IO by default), pass
 * the service response through processResult, then switch to Dispatchers.Main to deliver it to the
 * caller's callback. Panel requests launch directly on the main dispatcher. Event-handler
 * registration and removal go to the service synchronously.
 */
package com.netflix.games.social

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.player.profiles.Profile
import com.netflix.games.common.BaseSocialApi
import com.netflix.games.logging.Logger as MetricsRegistry
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * [SocialApi] implementation, which forwards all invocations to the underlying [SocialService] implementation
 * and delivers the results on the main thread.
 */
internal class SocialApiImpl(
        private val service: SocialService,
        override val metric: MetricsRegistry,
        override val tag: String = "nf_socialApiImpl",
        override val coroutineContext: CoroutineContext = Dispatchers.IO
) : BaseSocialApi, SocialApi, CoroutineScope {

    override fun getBlocks(callback: Callback<List<Profile>>) {
        // Runs on coroutineContext, so the service call stays off the caller's thread. The method
        // returns before any result exists.
        launch {
            val result = processResult(service.getBlockedProfiles())
            // The result is fully computed before the switch, so the Main dispatcher only carries
            // the callback invocation.
            withContext(Dispatchers.Main) {
                callback.onResult(result)
            }
        }
    }

    override fun getFriends(callback: Callback<List<Profile>>) {
        logInfo("listFriendships(callback=$callback)")

        launch {
            val result = processResult(service.getSocialProfiles())
            withContext(Dispatchers.Main) {
                callback.onResult(result)
            }
        }
    }

    override fun getPresenceInfo(playerIds: List<String>, callback: Callback<Map<String, PresenceInfoResult>>) {
        logInfo("getPlayersPresence(playerIds=$playerIds, callback=$callback)")

        launch {
            val result = processResult(service.getPresence(playerIds))
            withContext(Dispatchers.Main) {
                callback.onResult(result)
            }
        }
    }

    override fun registerEventHandler(handler: SocialEventHandler) = service.addSocialEventHandler(handler)

    override fun removeFriend(playerId: String, callback: Callback<String>) {
        logInfo("removeFriend(callback=$callback)")

        launch {
            // Removal is sent as sendSocialRequest with just the player id.
            val result = processResult(service.sendSocialRequest(playerId))
            withContext(Dispatchers.Main) {
                // Service error codes are translated into the SDK's own error codes
                when {
                    // Only these two codes are remapped, each to a fixed SDK code with its message
                    // from ErrorCodes. For example, a -6103 failure reaches the callback as -8003.
                    // Any other error, or a success, passes through unchanged.
                    result.error?.code == -6109 -> callback.onResult(NetflixResult.withError(-8004, ErrorCodes.getErrorString(-8004)))
                    result.error?.code == -6103 -> callback.onResult(NetflixResult.withError(-8003, ErrorCodes.getErrorString(-8003)))
                    else -> callback.onResult(result)
                }
            }
        }
    }

    override fun showBlockPlayerModal(playerId: String) {
        // Overrides the scope's IO dispatcher so the panel call runs on the main thread. The
        // caller returns before it runs.
        launch(Dispatchers.Main) {
            service.showBlockPlayerPanel(playerId)
        }
    }

    override fun showReportPlayerModal(playerId: String) {
        launch(Dispatchers.Main) {
            service.showReportPlayerPanel(playerId)
        }
    }

    override fun showSocialModal(playerId: String) {
        launch(Dispatchers.Main) {
            service.showSocialPlayerPanel(playerId)
        }
    }

    /**
     * Mirrors registerEventHandler and runs on the caller's thread, with no coroutine.
     */
    override fun unregisterEventHandler(handler: SocialEventHandler) = service.removeSocialEventHandler(handler)

    companion object
}
