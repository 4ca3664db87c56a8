/*
 * Routes social UI entry points either to webview screens or to native activities, using a
 * SocialFeatureConfig cached in featureSource. isEnabled and useWebViewSocial read the cache
 * first. On a miss they look up "GameFeaturesAgent" in the platform's agent registry, cache that
 * agent's config and read from it. Without the agent they return false and leave the cache
 * untouched, so the next call retries the lookup. The four show and confirmation methods each
 * branch on useWebViewSocial. socialFeatureFlags reads only the cache.
 */
package com.netflix.games.social

import android.content.Context
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.SocialUiExperience
import com.netflix.games.social.ui.core.SocialFeatureConfig
import com.netflix.games.social.ui.webview.SocialWebViewActivity
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.games.social.InGameSocialActivity as PlayerCardActivity

object SocialUtil {

    val isEnabled: Boolean
        get() {
            // This is null either when nothing is cached or when the cached config returns null,
            // and both cases fall through to a fresh agent lookup.
            val ff = featureSource?.isSocialEnabled()
            if (ff != null) {
                return ff
            }

            val agent = NetflixPlatformProvider.netflixPlatformProperty?.agentRegistry?.getAgent("GameFeaturesAgent")
            if (agent != null) {
                // The registry entry must really be a GameFeaturesAgent, or the cast throws. Its
                // config replaces the cache before the flag is read.
                val isFeatureEnabled = (agent as GameFeaturesAgent).getSocialFeatureConfig().also {
                    featureSource = it
                }.isSocialEnabled()
                Log.d("nf_socialUtil", "isFeatureEnabled $isFeatureEnabled")
                return isFeatureEnabled
            }
            return false
        }

    fun showFriends(context: Context) {
        if (useWebViewSocial) {
            SocialWebViewActivity.showFriendsList(context)
        } else {
            // On the native path the friends list starts with its boolean argument set to true.
            FriendsListActivity.start(context, true)
        }
    }

    /**
     * showSimilar affects only the native player card; the webview path drops it.
     */
    fun showPlayerCard(context: Context, videoId: String, showSimilar: Boolean = false) {
        if (useWebViewSocial) {
            SocialWebViewActivity.playerAction(context, videoId)
        } else {
            PlayerCardActivity.start(
                context,
                videoId,
                AppView.gameSocialInGamePlayerCard,
                PlayerCardActivity.WorkflowType.SOCIAL_PLAYER,
                showSimilar,
            )
        }
    }

    /**
     * Shows the report confirmation.
     */
    fun reportConfirmation(context: Context, videoId: String) {
        if (useWebViewSocial) {
            SocialWebViewActivity.reportPlayer(context, videoId)
        } else {
            // The native report flow reuses the player card activity with REPORT_CONFIRMATION and
            // always passes true for showSimilar.
            PlayerCardActivity.start(
                context,
                videoId,
                AppView.gameSocialInGamePlayerCard,
                PlayerCardActivity.WorkflowType.REPORT_CONFIRMATION,
                true,
            )
        }
    }

    /**
     * Shows the block confirmation.
     */
    fun blockConfirmation(context: Context, videoId: String) {
        if (useWebViewSocial) {
            SocialWebViewActivity.blockPlayer(context, videoId)
        } else {
            PlayerCardActivity.start(
                context,
                videoId,
                AppView.gameSocialInGamePlayerCard,
                PlayerCardActivity.WorkflowType.BLOCK_CONFIRMATION,
                true,
            )
        }
    }

    internal val useWebViewSocial: Boolean
        get() {
            // A cached config whose experience is null is treated like an empty cache and is
            // refreshed from the agent.
            val socialUiExperience = featureSource?.getSocialUiExperience()
            if (socialUiExperience != null) {
                Log.d("nf_socialUtil", "socialUiExperience $socialUiExperience")
                return SocialUiExperience.WEBVIEW == socialUiExperience
            }
            val agent = NetflixPlatformProvider.netflixPlatformProperty?.agentRegistry?.getAgent("GameFeaturesAgent")
            if (agent != null) {
                val socialUiExperience2 = (agent as GameFeaturesAgent).getSocialFeatureConfig().also {
                    featureSource = it
                }.getSocialUiExperience()
                Log.d("nf_socialUtil", "socialUiExperience $socialUiExperience2")
                // Any experience other than WEBVIEW, a null one, or a missing agent all mean
                // native screens.
                if (SocialUiExperience.WEBVIEW == socialUiExperience2) {
                    return true
                }
            }
            return false
        }

    val socialFeatureFlags: SocialFeatureFlags
        get() = featureSource?.getFeatureFlags() ?: SocialFeatureFlags()

    fun logPlayers(players: List<SocialPlayerEntry>?, userId: String, source: String?) {
        // A null or empty list logs nothing at all, not even the header lines.
        players?.takeIf { it.isNotEmpty() }?.also {
            Log.d("nf_socialUtil", "--------------------------------------------------")
            Log.d("nf_socialUtil", "CurrentProfile: $userId, entries.size = ${it.size}, source = $source")
            it.forEach { player: SocialPlayerEntry ->
                Log.d("nf_socialUtil", "${player.ucid} : ${player.handle} - ${player.relationship}, ${player.notificationState} <--  ${player.profileUcid} ")
            }
        }
    }

    /**
     * Only the isEnabled and useWebViewSocial getters write this, and nothing here resets it to
     * null. A fetched config therefore stays for the life of this singleton unless a later
     * fallthrough replaces it.
     */
    private var featureSource: SocialFeatureConfig? = null
}
