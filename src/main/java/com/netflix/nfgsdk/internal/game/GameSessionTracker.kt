/*
 * Measures how long a gameplay session has run and reports start, heartbeat and stop events, both
 * to the priority logger and to a local event recorder. startedAt holds the millisecond start of
 * the running span and is zero while stopped, and totalDuration adds up the closed spans. Elapsed
 * time is computed as totalDuration plus any running span. reset clears both counters and the
 * session.
 */
package com.netflix.nfgsdk.internal.game

import android.content.Context
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.GameHeartbeat
import com.netflix.cl.model.event.discrete.game.GameplayStart
import com.netflix.cl.model.event.discrete.game.GameplayStop
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.StringUtil
import com.netflix.mediaclient.util.TimeUtils
import com.netflix.nfgsdk.internal.game.events.GameEventRecorder

class GameSessionTracker(private val context: Context) {
    private val tag = "nf_game_play"
    private val eventPath = "games/lifecycleevents"

    private val session = ActiveGameSessionImpl(context)
    private val logger = GameEventRecorder(context)
    private var startedAt = 0L
    private var totalDuration = 0L

    fun sessionId(): String? = session.currentSessionId()

    fun heartbeat() {
        // For example, 3000 ms already banked plus a span started 2000 ms ago gives 5000; once
        // stopped, startedAt is 0 and only the 3000 counts.
        val currentDuration = totalDuration + if (startedAt > 0L) TimeUtils.nowMillis() - startedAt else 0L
        val sessionId = session.currentSessionId()
        // No heartbeat is sent before time has accrued or while there is no session id.
        if (currentDuration <= 0L || sessionId == null) {
            Log.debug(tag, "heartbeat - skip - sessionId: $sessionId, duration: $currentDuration")
            return
        }
        val heartbeatEvent = GameHeartbeat(
            currentDuration,
            sessionId,
            NetflixPlatformProvider.gameSdkType,
            null
        )
        Logger.logPriorityEvent(heartbeatEvent, eventPath)
        logger.record(heartbeatEvent)
        Log.debug(tag, "heartbeat - sessionId: $sessionId, duration: $currentDuration")
    }

    fun stop() {
        val id = session.currentSessionId()
        Log.debug(tag, "stop -  sessionId: $id, duration: ${totalDuration + if (startedAt > 0L) TimeUtils.nowMillis() - startedAt else 0L }")
        // The id was read before the session ended, so the stop event still carries it.
        session.endSession()
        val stopEvent = GameplayStop(
            totalDuration + if (startedAt > 0L) TimeUtils.nowMillis() - startedAt else 0L,
            id,
            NetflixPlatformProvider.gameSdkType,
            null,
        )
        Logger.logPriorityEvent(stopEvent, eventPath)
        logger.recordStop(stopEvent)
        // The running span is banked after the event is sent, and zeroing startedAt means a second
        // stop adds nothing more.
        totalDuration += if (startedAt > 0L) TimeUtils.nowMillis() - startedAt else 0L
        startedAt = 0L
    }

    fun start() {
        // The recorder is cleared before the new session begins.
        logger.clear()
        session.startSession()
        startedAt = TimeUtils.nowMillis()
        val sessionId = session.currentSessionId()
        val isContinuation = StringUtil.areEqual(session.currentSessionId(), sessionId)
        if (!isContinuation) {
            totalDuration = 0L
        }
        val startEvent = GameplayStart(sessionId, NetflixPlatformProvider.gameSdkType, null)
        Logger.logPriorityEvent(startEvent, eventPath)
        logger.record(startEvent)
        Log.debug(tag, "start - sessionId: $sessionId, duration: ${totalDuration + if (startedAt > 0L) TimeUtils.nowMillis() - startedAt else 0L }")
    }

    /**
     * The id is only logged, and the counters and session are cleared whatever its value.
     */
    fun reset(id: String?) {
        Log.debug(tag, "resetting session: $id")
        startedAt = 0L
        totalDuration = 0L
        session.resetSession()
    }
}
