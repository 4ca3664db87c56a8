/*
 * Forwards named SDK events to a content provider in the host app's own package, picking the
 * provider path from the event name and inserting the name with its scid as one row. logEvent
 * keeps no state, so calls may come in any order, and a failure ends in a log line instead of an
 * exception.
 */
package com.netflix.nfgsdk.internal.events

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import com.netflix.mediaclient.Log

object EventSink {
    /**
     * Each value is the exact string that callers pass as eventName, and logEvent matches the name
     * against these strings rather than the constants.
     */
    enum class GameEvent(val value: String) {
        ON_PLAYER_TRANSFER("onPlayerTransfer"),
        ON_USER_STATE_CHANGE("onUserStateChange"),
        ON_NETFLIX_UI_VISIBLE("onNetflixUiVisible"),
        ON_NETFLIX_UI_HIDDEN("onNetflixUiHidden"),
        GAME_PLAY_EVENT_START("gamePlayEventStart"),
        GAME_PLAY_EVENT_HEARTBEAT("gamePlayEventHeartbeat"),
        GAME_PLAY_EVENT_STOP("gamePlayEventStop")
    }

    @JvmStatic
    fun logEvent(context: Context, eventName: String, scid: String?) {
        // Catching Exception means a missing provider or a rejected insert only produces a debug
        // log line and never reaches the caller.
        try {
            // Game play events go to their own provider path, everything else to the event log
            val path =
                if (eventName == GameEvent.ON_USER_STATE_CHANGE.value ||
                    eventName == GameEvent.ON_NETFLIX_UI_VISIBLE.value ||
                    eventName == GameEvent.ON_NETFLIX_UI_HIDDEN.value
                ) {
                    "eventlog"
                } else if (
                    eventName == GameEvent.GAME_PLAY_EVENT_START.value ||
                    eventName == GameEvent.GAME_PLAY_EVENT_HEARTBEAT.value ||
                    eventName == GameEvent.GAME_PLAY_EVENT_STOP.value
                ) {
                    "gamePlayEvents"
                } else {
                    "eventlog"
                }
            val uri =
                Uri.parse("content://${context.packageName}.provider/$path")
            Log.d(
                "nf_EventSink",
                "EventSink logEvent($eventName, $scid) to $uri"
            )
            val values =
                ContentValues().apply {
                    put("eventName", eventName)
                    // scid is stored as given, so a null scid becomes a null eventData column.
                    put("eventData", scid)
                }
            context.contentResolver.insert(uri, values)
            Log.d(
                "nf_EventSink",
                "EventSink logEvent($eventName, $scid) to $uri"
            )
        } catch (e: Exception) {
            Log.d(
                "nf_EventSink",
                "EventSink logEvent($eventName, $scid) failed with $e"
            )
        }
    }
}
