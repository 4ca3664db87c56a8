package com.netflix.mediaclient.util

import android.content.Context

/**
 * The game's launcher icon as a resource id, as the menu's profile gate and continue-playing header show it in an
 * ImageView (in no file; written from its callers): the application's icon (0, no image, when it has none).
 */
fun appIconResId(context: Context): Int = context.applicationInfo.icon

/** The same icon, under the name the continue-playing header gives it. */
fun getGameIconResId(context: Context): Int = appIconResId(context)

/** The same icon, as the collapsed continue-playing button shows it. */
fun getImageResource(context: Context): Int = appIconResId(context)
