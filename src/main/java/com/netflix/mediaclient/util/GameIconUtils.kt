package com.netflix.mediaclient.util

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * The game's own launcher icon, as the SDK's back-to-game buttons show it (missing from the first
 * commit; written from its caller).
 */
object GameIconUtils {
    @JvmStatic
    fun getGameIcon(context: Context): Drawable = context.packageManager.getApplicationIcon(context.applicationInfo)
}
