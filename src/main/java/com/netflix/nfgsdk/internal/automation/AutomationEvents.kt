package com.netflix.nfgsdk.internal.automation

import android.content.Context
import android.content.Intent

/**
 * The SDK's events as an automation run hears them (missing from the first commit, written from
 * AutomationEventHandler): each goes out as a broadcast to the app's own package, with the event's
 * value and its payload as extras, as the run's AUTOMATION_PREFS_LOAD broadcast comes in to
 * TestParamsLoader.
 */
object AutomationEvents {
    const val ACTION = "com.netflix.games.AUTOMATION_EVENT"
    const val EXTRA_EVENT = "event"
    const val EXTRA_PAYLOAD = "payload"

    enum class Event(val value: String) {
        ON_NETFLIX_UI_VISIBLE("onNetflixUiVisible"),
        ON_NETFLIX_UI_HIDDEN("onNetflixUiHidden"),
        ON_USER_STATE_CHANGE("onUserStateChange"),
        ON_PLAYER_TRANSFER("onPlayerTransfer"),
    }

    @JvmStatic
    fun send(context: Context, event: String, payload: String?) {
        context.sendBroadcast(
            Intent(ACTION).setPackage(context.packageName).putExtra(EXTRA_EVENT, event).putExtra(EXTRA_PAYLOAD, payload)
        )
    }
}
