package com.netflix.mediaclient.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import com.netflix.cl.model.TrackingInfo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.gdp.GdpActivity

/**
 * Where a tap on a game of the discovery menu leads (in no file; written from the menu's view model): the
 * game's details page in the menu's UI flow, a game's store page, or the Netflix app. [sessionId] is the
 * session the tap starts, which the details page carries as its shared metadata.
 */
object AppNavigator {
    private const val TAG = "AppNavigator"
    private const val NETFLIX_PACKAGE = "com.netflix.mediaclient"

    fun openDisplayPage(context: Context, gameId: Int, sessionId: String, trackingInfo: TrackingInfo) {
        val activity = context as? NetflixActivity
        val sessionKey = (activity as? Activity)?.intent?.getStringExtra("netflixActivitySessionKey")
        if (activity == null || sessionKey == null) {
            Log.e(TAG, "No screen of a UI flow to open the game's page from")
            return
        }
        GdpActivity.startGdpActivity(activity, sessionKey, gameId, sessionId, trackingInfo)
    }

    /** The store page of [packageName] ([gameName] names it in the log when no store can open it). */
    fun openAppStore(context: Context, packageName: String, sessionId: String, gameName: String?) {
        val intent = IntentUtils.getStoreIntent(context, packageName)
        if (intent == null) {
            Log.e(TAG, "No store to open $packageName ($gameName)")
            return
        }
        start(context, intent)
    }

    /** The Netflix app's games, or its store page when it is not installed. */
    fun openNetflixApp(context: Context, gameId: Int, sessionId: String, unifiedEntityId: String?) {
        if (IntentUtils.isNetflixAppInstalled(context)) {
            start(context, IntentUtils.getFindMoreGamesIntent())
        } else {
            openAppStore(context, NETFLIX_PACKAGE, sessionId, null)
        }
    }

    private fun start(context: Context, intent: Intent) {
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (error: ActivityNotFoundException) {
            Log.e(TAG, "No activity to open $intent: $error")
        }
    }
}
