package com.netflix.mediaclient.util

import android.app.Activity
import android.content.Context
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.gdp.GdpActivity

/**
 * The game details page's links to games (in no file; written from GdpFragment, which shares a game and opens
 * a related one).
 */
object ShareHelper {
    /** A game's store listing, the link the page's share sheet sends. */
    fun shareText(packageName: String, sharedMetadataUUID: String?): String =
        "https://play.google.com/store/apps/details?id=$packageName"

    /** Opens the details page of another game from the page in front, in the same UI flow. */
    internal fun openGame(context: Context, gameId: Int, sharedMetadataUUID: String?, trackingInfo: GameTrackingInfo) {
        val activity = context as NetflixActivity
        val sessionKey = (context as Activity).intent.getStringExtra("netflixActivitySessionKey")!!
        GdpActivity.startGdpActivity(activity, sessionKey, gameId, sharedMetadataUUID, trackingInfo)
    }
}
