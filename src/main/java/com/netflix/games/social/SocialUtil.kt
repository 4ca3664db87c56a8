package com.netflix.games.social

import android.content.Context
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialEvidence
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.SocialUiExperience
import com.netflix.games.social.ui.core.SocialFeatureConfig
import com.netflix.games.social.ui.models.PresenceState as PresenceAvailability
import com.netflix.games.social.ui.webview.SocialWebViewActivity
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.data.fragment.SocialEvidenceFields as SocialEvidenceFragment
import com.netflix.nfgsdk.internal.graphql.data.type.SocialGetPresenceStart as BlockState
import com.netflix.nfgsdk.internal.graphql.data.type.NavigationLevel as EvidenceType
import com.netflix.nfgsdk.internal.graphql.data.type.ComplexOperation as RelationshipType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPresence_Status as SocialPresenceStatus
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import com.netflix.games.social.InGameSocialActivity as PlayerCardActivity

/**
 * Being an object, its cached featureSource and shared date formatter last for the whole process.
 */
object SocialUtil {

    /**
     * The trailing 'Z' is matched as a literal, so the zone comes from the formatter, which
     * toUnixTime sets to UTC.
     */
    private val dateFormat: DateFormat = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        Locale.US,
    )

    /**
     * The cached config is checked first. Otherwise GameFeaturesAgent is looked up, and its config
     * is cached for this getter and useWebViewSocial. The result is false while no agent is
     * registered.
     */
    val isEnabled: Boolean
        get() {
            val ff = featureSource?.isSocialEnabled()
            if (ff != null) {
                return ff
            }

            val agent = NetflixPlatformProvider.netflixPlatformProperty?.getAgentRegistry()?.getAgent("GameFeaturesAgent")
            if (agent != null) {
                val isFeatureEnabled = (agent as GameFeaturesAgent).getSocialFeatureConfig().also {
                    featureSource = it
                }.isSocialEnabled()
                Log.d("nf_socialUtil", "isFeatureEnabled $isFeatureEnabled")
                return isFeatureEnabled
            }
            return false
        }

    /**
     * Only ONLINE maps to ONLINE. Null and every other status become OFFLINE.
     */
    fun presenceStatus(presence: SocialPresenceStatus?): PresenceStatus =
        if (presence == SocialPresenceStatus.ONLINE) PresenceStatus.ONLINE else PresenceStatus.OFFLINE

    /**
     * A timestamp is returned only for ONLINE with a non-null enteredAt. Otherwise the result is
     * null.
     */
    fun presenceTimestamp(presenceStatus: PresenceStatus, enteredAt: String?): Long? {
        val status = if (presenceStatus == PresenceStatus.ONLINE) enteredAt else null
        return status?.toUnixTime()
    }

    fun presenceDisplay(presenceStatus: PresenceStatus): PresenceAvailability =
        when (presenceStatus) {
            PresenceStatus.ONLINE -> PresenceAvailability.Available
            PresenceStatus.OFFLINE -> PresenceAvailability.Away
            else -> PresenceAvailability.NA
        }

    fun relationship(
        evidenceList: List<EvidenceType>,
        relationship: RelationshipType,
        scope: BlockState,
    ): SocialRelationship {
        // Block state takes priority, so a blocked player is BLOCKED even when the relationship is
        // FRIENDS.
        if (scope == BlockState.BLOCKED) return SocialRelationship.BLOCKED
        return when (relationship) {
            RelationshipType.NONE -> {
                // With no relationship, same-account evidence turns the player into a suggestion.
                if (evidenceList.contains(EvidenceType.SAME_ACCOUNT)) SocialRelationship.SUGGESTED else SocialRelationship.NONE
            }
            RelationshipType.FRIENDS -> SocialRelationship.CONNECTED
            RelationshipType.RECEIVED_FRIEND_INVITE -> SocialRelationship.INCOMING_INVITE
            RelationshipType.SENT_FRIEND_INVITE -> SocialRelationship.OUTGOING_INVITE
            RelationshipType.UNKNOWN__ -> SocialRelationship.NONE
        }
    }

    /**
     * Unknown evidence types are dropped and NONE is filtered out. An empty evidence list gives an
     * empty result.
     */
    fun socialEvidence(fragment: SocialEvidenceFragment): List<SocialEvidence> =
        fragment.socialEvidence.map {
            when (it.type) {
                EvidenceType.SAME_ACCOUNT -> SocialEvidence.SAME_ACCOUNT
                EvidenceType.UNKNOWN__ -> null
            }
        }.filterNotNull().filter { it != SocialEvidence.NONE }

    fun showFriends(context: Context) {
        if (useWebViewSocial) {
            SocialWebViewActivity.showFriendsList(context)
        } else {
            FriendsListActivity.start(context, true)
        }
    }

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

    /**
     * A null experience from the cache falls through to a fresh agent lookup, which also replaces
     * the cache. Any value other than WEBVIEW, or a missing agent, selects the native activities.
     */
    private val useWebViewSocial: Boolean
        get() {
            val socialUiExperience = featureSource?.getSocialUiExperience()
            if (socialUiExperience != null) {
                Log.d("nf_socialUtil", "socialUiExperience $socialUiExperience")
                return SocialUiExperience.WEBVIEW == socialUiExperience
            }
            val agent = NetflixPlatformProvider.netflixPlatformProperty?.getAgentRegistry()?.getAgent("GameFeaturesAgent")
            if (agent != null) {
                val socialUiExperience2 = (agent as GameFeaturesAgent).getSocialFeatureConfig().also {
                    featureSource = it
                }.getSocialUiExperience()
                Log.d("nf_socialUtil", "socialUiExperience $socialUiExperience2")
                if (SocialUiExperience.WEBVIEW == socialUiExperience2) {
                    return true
                }
            }
            return false
        }

    /**
     * This getter never looks up the agent. Until a config is cached it returns default flags.
     */
    val socialFeatureFlags: SocialFeatureFlags
        get() = featureSource?.getFeatureFlags() ?: SocialFeatureFlags()

    private fun String.toUnixTime(): Long {
        // The zone is set on every call because the formatter is shared.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            dateFormat.parse(this)!!.time
        } catch (e: Exception) {
            Log.e("nf_friendsUtil", "convertRfc3339ToUnixTime exception $this", e)
            1689231600
        }
    }

    fun logPlayers(players: List<SocialPlayerEntry>?, userId: String, source: String?) {
        // A null or empty list logs nothing.
        players?.takeIf { it.isNotEmpty() }?.also {
            Log.d("nf_socialUtil", "--------------------------------------------------")
            Log.d("nf_socialUtil", "CurrentProfile: $userId, entries.size = ${it.size}, source = $source")
            it.forEach { player: SocialPlayerEntry ->
                Log.d("nf_socialUtil", "${player.ucid} : ${player.handle} - ${player.relationship}, ${player.notificationState} <--  ${player.profileUcid} ")
            }
        }
    }

    /**
     * Stays null until isEnabled or useWebViewSocial finds GameFeaturesAgent. It is never cleared
     * afterwards.
     */
    private var featureSource: SocialFeatureConfig? = null
}
