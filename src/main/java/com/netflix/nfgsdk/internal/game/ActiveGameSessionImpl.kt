package com.netflix.nfgsdk.internal.game

import android.content.Context
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.session.GameSessionAgent
import java.util.UUID

/**
 * The game-play session the tracker runs (missing from the first commit, written from
 * GameSessionTracker): a started session keeps its id across a stop and a start until it is reset,
 * and has none while stopped. The id is the platform's game-session agent's, which the client log's
 * events carry.
 */
class ActiveGameSessionImpl(context: Context) {
    private var sessionId: String? = null
    private var active = false

    @Synchronized
    fun currentSessionId(): String? = if (active) sessionId else null

    @Synchronized
    fun startSession() {
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString()
        }
        active = true
        publish()
    }

    @Synchronized
    fun endSession() {
        active = false
        publish()
    }

    /** A running session goes on under a new id; a stopped one gets its new id when it starts. */
    @Synchronized
    fun resetSession() {
        sessionId = if (active) UUID.randomUUID().toString() else null
        publish()
    }

    private fun publish() {
        NetflixPlatformProvider.getNetflixPlatform()?.agentRegistry?.getAgent(GameSessionAgent::class.java)
            ?.gamePlaySessionId = currentSessionId()
    }
}
