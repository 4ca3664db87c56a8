package com.netflix.mediaclient.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Intents the SDK's screens start outside the game: the store page of an app, the Netflix app. */
object IntentUtils {
    private const val NETFLIX_PACKAGE = "com.netflix.mediaclient"

    /** The store page of [packageName], or null when no app on the device can open it. */
    @JvmStatic
    fun getStoreIntent(context: Context, packageName: String): Intent? {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        return if (intent.resolveActivity(context.packageManager) != null) intent else null
    }

    @JvmStatic
    fun isNetflixAppInstalled(context: Context): Boolean =
        context.packageManager.getLaunchIntentForPackage(NETFLIX_PACKAGE) != null

    /** Opens the games the Netflix app offers, in the Netflix app. */
    @JvmStatic
    fun getFindMoreGamesIntent(): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("https://www.netflix.com/browse/games"))
            .setPackage(NETFLIX_PACKAGE)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
