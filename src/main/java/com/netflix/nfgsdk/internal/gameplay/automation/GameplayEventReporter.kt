/*
 * Forwards gameplay start, stop and heartbeat events to the event sink as JSON text, but only
 * after a debug-build preference has turned this on. loadSettings must run first to read that
 * preference into the flag. Until then, and in any non-debug build, every handler does nothing.
 * Each handler turns its event into JSON once, writes it to the local log under one tag, then
 * passes the same text to the sink with the matching game event code.
 */
package com.netflix.nfgsdk.internal.gameplay.automation

import android.content.Context
import com.netflix.cl.model.event.discrete.game.GameHeartbeat
import com.netflix.cl.model.event.discrete.game.GameplayStart
import com.netflix.cl.model.event.discrete.game.GameplayStop
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.DebugUtils
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.events.EventSink as MetricsLogger

class GameplayEventReporter(var context: Context) {
    /**
     * Starts false, so events are dropped until loadSettings sets it. Nothing in this class sets
     * it back to false.
     */
    private var gamePlayLoggingEnabled = false
    fun loadSettings() {
        if (DebugUtils.isDebugBuild()) {
            // A missing key yields null, which leaves logging off.
            val value = PreferenceUtils.getStringPref(context, "log_game_play_events", null as String?)
            // Only the exact string "true" enables logging, so values such as "TRUE" or "1" are
            // ignored.
            if (value != null && value == "true") {
                gamePlayLoggingEnabled = true
            }
        }
    }

    @JvmName(name = "onGameplayStart")
    fun onGameplayStart(event: GameplayStart) {
        if (gamePlayLoggingEnabled) {
            val eventJson = event.toJSONObject()
            Log.logFormatted("nf_game_play_state_automation", "putting  start %s", eventJson)
            // The JSON text sent here is the same object that was just logged, so the log line and
            // the reported payload match.
            MetricsLogger.logEvent(context, MetricsLogger.GameEvent.GAME_PLAY_EVENT_START.value, eventJson.toString())
        }
    }

    /**
     * Handles the [GameplayStop] event.
     *
     */
    @JvmName(name = "onGameplayStop")
    fun onGameplayStop(event: GameplayStop) {
        if (gamePlayLoggingEnabled) {
            val eventJson = event.toJSONObject()
            Log.logFormatted("nf_game_play_state_automation", "putting  %s", eventJson)
            MetricsLogger.logEvent(context, MetricsLogger.GameEvent.GAME_PLAY_EVENT_STOP.value, eventJson.toString())
        }
    }

    /**
     * Handles the [GameHeartbeat] event.
     *
     */
    @JvmName(name = "onGameplayHeartbeat")
    fun onGameplayHeartbeat(event: GameHeartbeat) {
        if (gamePlayLoggingEnabled) {
            val eventJson = event.toJSONObject()
            Log.logFormatted("nf_game_play_state_automation", "putting %s", eventJson)
            MetricsLogger.logEvent(context, MetricsLogger.GameEvent.GAME_PLAY_EVENT_HEARTBEAT.value, eventJson.toString())
        }
    }

    companion object
}
