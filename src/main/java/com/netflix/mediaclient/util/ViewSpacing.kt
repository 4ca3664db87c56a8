package com.netflix.mediaclient.util

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * A view's own paddings and margins, before any window inset is added (missing from the first
 * commit; written from its callers, which build it from the view as laid out).
 */
data class ViewSpacing(
    val paddingTop: Int,
    val paddingBottom: Int,
    val paddingLeft: Int,
    val paddingRight: Int,
    val marginTop: Int,
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
)

/**
 * Keeps a view clear of the system bars and the display cutout: on each insets pass the chosen
 * sides get the view's initial spacing plus the inset, as padding or (for the margin flags) as
 * margin. Called with the sides top, bottom, left, right, then whether top, bottom and the sides
 * go to the margins.
 */
object WindowInsetsHelper {
    fun applyInsets(
        view: View,
        top: Boolean,
        bottom: Boolean,
        left: Boolean,
        right: Boolean,
        topAsMargin: Boolean,
        bottomAsMargin: Boolean,
        sidesAsMargin: Boolean,
        initialSpacing: () -> ViewSpacing,
    ) {
        val spacing = initialSpacing()
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout(),
            )
            val insetTop = if (top) insets.top else 0
            val insetBottom = if (bottom) insets.bottom else 0
            val insetLeft = if (left) insets.left else 0
            val insetRight = if (right) insets.right else 0
            v.setPadding(
                spacing.paddingLeft + if (sidesAsMargin) 0 else insetLeft,
                spacing.paddingTop + if (topAsMargin) 0 else insetTop,
                spacing.paddingRight + if (sidesAsMargin) 0 else insetRight,
                spacing.paddingBottom + if (bottomAsMargin) 0 else insetBottom,
            )
            (v.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.setMargins(
                    spacing.marginLeft + if (sidesAsMargin) insetLeft else 0,
                    spacing.marginTop + if (topAsMargin) insetTop else 0,
                    spacing.marginRight + if (sidesAsMargin) insetRight else 0,
                    spacing.marginBottom + if (bottomAsMargin) insetBottom else 0,
                )
                v.layoutParams = params
            }
            windowInsets
        }
    }
}

/** The same spacing and insets helper under the names the identity screen gives them. */
typealias ScrollPadding = ViewSpacing
typealias WindowInsetsUtils = WindowInsetsHelper
