package com.netflix.mediaclient.util

import android.app.Activity
import androidx.core.graphics.Insets
import androidx.core.view.DisplayCutoutCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * The display cutout and system bars of an activity's window, and the cutout's safe inset on each
 * side, 0 without a cutout (missing from the first commit; written from NetflixPopupWindow, which
 * places popups clear of them).
 */
object DisplayCutoutUtils {
    fun DisplayCutoutCompat?.cutoutTop(): Int = this?.safeInsetTop ?: 0

    fun DisplayCutoutCompat?.cutoutBottom(): Int = this?.safeInsetBottom ?: 0

    fun DisplayCutoutCompat?.cutoutLeft(): Int = this?.safeInsetLeft ?: 0

    fun DisplayCutoutCompat?.cutoutRight(): Int = this?.safeInsetRight ?: 0

    fun Activity.getDisplayCutout(): DisplayCutoutCompat? =
        ViewCompat.getRootWindowInsets(window.decorView)?.displayCutout

    fun Activity.getSystemBarsInsets(): Insets? =
        ViewCompat.getRootWindowInsets(window.decorView)?.getInsets(WindowInsetsCompat.Type.systemBars())
}
