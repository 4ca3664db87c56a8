/*
 * Turns incoming real-time topic messages into updates of the local social database and social
 * state. handleEvent drops every message until initialize has stored the user agent, events API
 * and state manager. After that it can record the JSON payload as a metric, reads the player
 * fields from the payload, checks that the event targets the current profile and picks a handler
 * by topic. Each handler that changes data launches its own coroutine on this scope. The
 * SupervisorJob means one failing handler coroutine does not cancel the others.
 */
package com.netflix.games.social.ui.nrts

import android.content.Context
import com.netflix.games.internal.Clock
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialConfig
import com.netflix.games.social.db.SocialDatabaseEventsApi
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.webview.MetricsSink
import com.netflix.games.social.ui.webview.WebViewMetrics
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.nrts.model.NrtsMessage
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The default context runs handler work on the IO dispatcher. A caller can pass a different
 * context, for example to control cancellation.
 */
internal class SocialNrtsEventHandlerImpl(
    private val context: Context,
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob() +
        CoroutineName("SocialNrtsEventHandlerImpl")
) : NrtsEventHandler, CoroutineScope {

    /**
     * Null until initialize runs. Handlers call it with ?., so a null value skips the database
     * write.
     */
    private var eventsApi: SocialDatabaseEventsApi? = null
    private var stateManager: SocialStateManager? = null

    /**
     * Only initialize sets this, and nothing shown resets it. Calling initialize again just
     * replaces the three dependencies.
     */
    private var initialized: Boolean = false
    private var userAgent: UserAgent? = null

    private val logTag = "nf_SocialNrtsEventHandlerImpl"
    /**
     * Lazy, so the metrics instance is obtained only when the first payload is recorded.
     */
    private val metricsSink: MetricsSink by lazy { WebViewMetrics.getInstance(context) }

    /**
     * Before we produce/consumer anything we wait for this.
     */
    override fun initialize(
        userAgent: UserAgent,
        eventsApi: SocialDatabaseEventsApi,
        stateManager: SocialStateManager
    ) {
        this.initialized = true
        this.userAgent = userAgent
        this.eventsApi = eventsApi
        this.stateManager = stateManager
    }

    /**
     *  Handles raw incoming string data and produces a SocialEvent from [NrtsTopic]
     */
    override fun handleEvent(topic: String, message: NrtsMessage) {
        // Messages that arrive before initialize are logged and discarded, not queued.
        if (!initialized) {
            Log.e(logTag, "Not initialized,$topic, $message")
            return
        }

        // Metrics
        if (SocialConfig.isNrtsMetricsEnabled()) {
            // Only topic messages carry a JSON payload. Any other message type records no metric
            // and also skips all the handling below.
            val topicMessage = (message as? NrtsMessage.TopicMessage)

            topicMessage?.payload?.json?.let {
                metricsSink.record(it)
            }
        }

        // NRTS Action
        val topicMessage = (message as? NrtsMessage.TopicMessage)
        if (topicMessage != null) {
            val jsonPayload = topicMessage.payload.json
            "getNrtsEventData: $jsonPayload".let { Log.d(logTag, it) }

            // If the payload has no targetTopic, the topic argument is used instead.
            val targetTopic = jsonPayload.optString("targetTopic", topic)
            // optString returns an empty string when the key is absent, which the emptiness check
            // below relies on.
            val targetPlayerId = jsonPayload.optString("targetPlayerId")
            val playerId = jsonPayload.optString("playerId")
            // If updatedAt is missing, the event is stamped with the current clock time. This
            // value is later passed on for presence updates.
            val updatedAt = jsonPayload.optLong("updatedAt", Clock.currentTimeMillis())

            // Both ids must be present. A payload with targetPlayerId but no playerId yields null,
            // and the message is ignored.
            val eventData = if (targetPlayerId.isNotEmpty() && playerId.isNotEmpty()) {
                NrtsEventData(targetTopic, targetPlayerId, playerId, updatedAt)
            } else {
                null
            }

            if (eventData != null) {
                // The topic is matched by substring against the topic argument, not targetTopic.
                // The first enum constant in declaration order wins. If no constant matches, the
                // result is null and the message goes to handleDefault.
                val socialEvent = NrtsTopic.values().find { topic.contains(it.topic) }
                // If there is no current profile, nothing is dispatched and nothing is logged.
                val myCurrentProfile = userAgent?.currentProfile
                myCurrentProfile?.let {
                    // The event's target must equal the current profile's ucid. Otherwise it
                    // belongs to another profile and is dropped.
                    if (myCurrentProfile.ucid != eventData.targetPlayerId) {
                        "got nrtsEvent for wrong profile".let { Log.d(logTag, it) }
                        return
                    }
                    when (socialEvent) {
                        NrtsTopic.NRTS_TOPIC_BLOCKED -> handleBlockedEvent(it.ucid, socialEvent, eventData)
                        NrtsTopic.NRTS_TOPIC_UNBLOCKED -> handleUnBlockedEvent(it.ucid, socialEvent, eventData)
                        NrtsTopic.NRTS_TOPIC_INVITE_RECEIVED ->
                            handleInviteReceivedEvent(it.ucid, socialEvent, eventData)
                        NrtsTopic.NRTS_TOPIC_INVITE_ACCEPTED ->
                            handleInviteAcceptedEvent(it.ucid, socialEvent, eventData)
                        NrtsTopic.NRTS_TOPIC_INVITE_WITHDRAWN ->
                            handleInviteWithdrawnEvent(it.ucid, socialEvent, eventData)
                        NrtsTopic.NRTS_TOPIC_FRIENDSHIP_REMOVED ->
                            handleFriendshipRemovedEvent(it.ucid, socialEvent, eventData)
                        // Presence is the only handler given the whole topic message, because it
                        // reads extra payload fields.
                        NrtsTopic.NRTS_TOPIC_PRESENCE_EVENT -> {
                            handlePresenceEvent(
                                it.ucid,
                                socialEvent,
                                eventData,
                                topicMessage
                            )
                        }
                        else -> handleDefault(socialEvent, eventData)
                    }
                }
            }
        }
    }

    private fun handleBlockedEvent(
        ucid: String,
        socialEvent: NrtsTopic?,
        eventData: NrtsEventData
    ) {
        "handleBlockedEvent: socialEvent: $socialEvent, eventData: $eventData"
            .let { Log.d(logTag, it) }
        // A null result from the relation update, including the case where eventsApi is still
        // null, triggers checkValid on the state manager.
        launch {
            if (null == eventsApi?.updateOnNrtsRelationEvent(
                    ucid,
                    eventData.playerId,
                    SocialRelationship.BLOCKED
                )
            ) {
                stateManager?.checkValid()
            }
        }
    }

    private fun handleUnBlockedEvent(
        ucid: String,
        socialEvent: NrtsTopic?,
        eventData: NrtsEventData
    ) {
        "handleUnBlockedEvent: socialEvent: $socialEvent, eventData: $eventData"
            .let { Log.d(logTag, it) }
        // Same flow as the blocked case, but the relationship is reset to NONE.
        launch {
            if (null == eventsApi?.updateOnNrtsRelationEvent(
                    ucid, eventData.playerId, SocialRelationship.NONE
                )
            ) {
                stateManager?.checkValid()
            }
        }
    }

    private fun handleInviteReceivedEvent(
        ucid: String,
        socialEvent: NrtsTopic?,
        eventData: NrtsEventData
    ) {
        "handleInviteReceivedEvent: socialEvent: $socialEvent, eventData: $eventData"
            .let { Log.d(logTag, it) }

        launch {
            // If markValid succeeds without an error, the invite is treated as already handled and
            // no database write happens. A null result or an error falls through to the write.
            val res = stateManager?.markValid(eventData.playerId)
            if (res != null && res.error == null) {
                return@launch
            }
            val entry = eventsApi?.updateOnNrtsRelationEvent(
                ucid, eventData.playerId,
                SocialRelationship.INCOMING_INVITE
            )
            // State is reloaded only when the write returned an entry. The blocked and unblocked
            // handlers do the opposite and react only to a null result.
            if (entry != null) {
                stateManager?.loadState()
            }
        }
    }

    /**
     * Only logs the event; the withdrawn invite changes no stored data.
     */
    private fun handleInviteWithdrawnEvent(
        ucid: String,
        socialEvent: NrtsTopic?,
        eventData: NrtsEventData
    ) {
        "todo handleInviteWithdrawnEvent: $eventData"
            .let { Log.d(logTag, it) }
    }

    private fun handleInviteAcceptedEvent(
        ucid: String,
        socialEvent: NrtsTopic?,
        eventData: NrtsEventData
    ) {
        "handleInviteAcceptedEvent: socialEvent: $socialEvent, eventData: $eventData"
            .let { Log.d(logTag, it) }
        launch {
            // The markValid result is ignored, so the relationship is written as CONNECTED
            // whatever it returns.
            stateManager?.markValid(eventData.playerId)
            eventsApi?.updateOnNrtsRelationEvent(
                ucid,
                eventData.playerId,
                SocialRelationship.CONNECTED
            )
        }
    }

    private fun handleFriendshipRemovedEvent(
        ucid: String,
        socialEvent: NrtsTopic?,
        eventData: NrtsEventData
    ) {
        "handleFriendshipRemovedEvent: socialEvent: $socialEvent, eventData: $eventData"
            .let { Log.d(logTag, it) }
        launch {
            // As with an accepted invite, the markValid result does not gate the write. Here the
            // relationship is reset to NONE.
            stateManager?.markValid(eventData.playerId)
            eventsApi?.updateOnNrtsRelationEvent(
                ucid, eventData.playerId, SocialRelationship.NONE
            )
        }
    }

    private fun handlePresenceEvent(
        ucid: String,
        socialEvent: NrtsTopic?,
        eventData: NrtsEventData,
        topicData: NrtsMessage.TopicMessage
    ) {
        "handlePresenceEvent: topicData: $topicData, eventData: $eventData"
            .let { Log.d(logTag, it) }

        // We expect: "presenceState": "ONLINE"
        val presenceStatusStr = topicData.payload.json.optString("presenceState")

        // Only the exact string "ONLINE" counts as online. Values such as "online" or a missing
        // key (an empty string) map to OFFLINE.
        val presenceStatus = if (presenceStatusStr == "ONLINE")
            PresenceStatus.ONLINE else PresenceStatus.OFFLINE

        // The gameId is read as a string and then parsed. "42" gives 42, while a missing key or a
        // value like "abc" gives null.
        val webViewGameId: Int? = topicData.payload.json.optString("gameId").toIntOrNull()

        launch {
            // updatedAt comes from the payload, or from the clock if absent. A null result from
            // the update causes the sender to be revalidated through markValid.
            if (null == eventsApi?.updateOnNrtsPresenceEvent(
                    ucid,
                    eventData.playerId,
                    presenceStatus,
                    eventData.updatedAt,
                    webViewGameId,
                )
            ) {
                stateManager?.markValid(eventData.playerId)
            }
        }
    }

    /**
     * Covers unmatched topics (a null socialEvent) and any enum constant without a dedicated
     * branch. It only logs a warning.
     */
    private fun handleDefault(
        socialEvent: NrtsTopic?,
        eventData: NrtsEventData
    ) {
        "Unhandled topic: $socialEvent, $eventData".let { Log.w(logTag, it) }
    }

    /**
     * The fields parsed from one payload; both player ids are non-empty by the time an instance
     * exists.
     */
    data class NrtsEventData(
        val targetTopic: String,
        val targetPlayerId: String,
        val playerId: String,
        val updatedAt: Long
    )
}
