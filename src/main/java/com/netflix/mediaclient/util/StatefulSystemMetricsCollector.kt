/*
 * Adds system-bar and display-cutout insets to a view's padding and margins, on top of the view's
 * original spacing. That base spacing is captured once into a view tag. setWindowInsets registers
 * a listener that calls applyInsets on every inset dispatch, and each call recomputes base plus
 * inset, so repeated dispatches never stack. The start and end flags are mapped to left and right
 * according to layout direction.
 */
@file:JvmName("StatefulSystemMetricsCollector")

package com.netflix.mediaclient.util

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.netflix.nfgsdk.R

/*
 * Applies window insets to a view's padding and margins, on top of the view's
 * initial spacing kept in a view tag.
 */

val scrimColor = Color.argb(0x80, 0x1b, 0x1b, 0x1b)

/**
 * The tagged base is reused when present, so a second setWindowInsets call on the same view does
 * not capture padding that already includes insets.
 */
private fun getOrCreateSpacing(view: View): BaseBounds {
    val tag = view.getTag(R.id.andsdk_base_bounds_view_tag) as? BaseBounds
    return tag ?: BaseBounds.fromView(view).also {
        view.setTag(R.id.andsdk_base_bounds_view_tag, it)
    }
}

fun setWindowInsets(
    view: View,
    includeStart: Boolean = false,
    includeEnd: Boolean = false,
    includeTop: Boolean = false,
    includeBottom: Boolean = false,
    includeStartMargin: Boolean = false,
    includeEndMargin: Boolean = false,
    includeBottomMargin: Boolean = false,
    insetTypes: Int = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout(),
    spacingProvider: () -> BaseBounds = { getOrCreateSpacing(view) }
) {
    // This is evaluated once, before the listener exists, so every later dispatch uses the same
    // base.
    val spacingSpec = spacingProvider()

    ViewCompat.setOnApplyWindowInsetsListener(view) {view, windowInsets ->
        applyInsets(
            insetTypes, includeStart, includeEnd, includeTop, includeBottom,
            spacingSpec, includeStartMargin, includeEndMargin, false, includeBottomMargin,
            view, windowInsets
        )
    }
    // This asks for a fresh dispatch so the listener runs now rather than waiting for the next
    // inset change.
    view.requestApplyInsets()
}

private fun applyInsets(
    insetTypes: Int,
    includeStart: Boolean,
    includeEnd: Boolean,
    includeTop: Boolean,
    includeBottom: Boolean,
    spacingSpec: BaseBounds,
    includeStartMargin: Boolean,
    includeEndMargin: Boolean,
    includeTopMargin: Boolean,
    includeBottomMargin: Boolean,
    view: View,
    windowInsets: WindowInsetsCompat
): WindowInsetsCompat {
    val insets = windowInsets.getInsets(insetTypes)

    if (includeStart || includeEnd || includeTop || includeBottom) {
        // Handle RTL logic
        val adjustedStart = if (view.layoutDirection == View.LAYOUT_DIRECTION_LTR) includeStart else includeEnd
        val adjustedEnd = if (view.layoutDirection == View.LAYOUT_DIRECTION_LTR) includeEnd else includeStart

        view.setPadding(
            spacingSpec.paddingLeft + (if (adjustedStart) insets.left else 0),
            spacingSpec.paddingTop + (if (includeTop) insets.top else 0),
            spacingSpec.paddingRight + (if (adjustedEnd) insets.right else 0),
            spacingSpec.paddingBottom + (if (includeBottom) insets.bottom else 0)
        )
    }

    if (includeStartMargin || includeEndMargin || includeTopMargin || includeBottomMargin) {
        // The view's layout params must support margins; any other type makes this cast throw.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        val adjustedStartMargin = if (view.layoutDirection == View.LAYOUT_DIRECTION_LTR) includeStartMargin else includeEndMargin
        val adjustedEndMargin = if (view.layoutDirection == View.LAYOUT_DIRECTION_LTR) includeEndMargin else includeStartMargin

        // setWindowInsets always passes false for the top margin, so on that path the top margin
        // stays at its base value.
        params.topMargin = spacingSpec.marginTop + (if (includeTopMargin) insets.top else 0)
        params.bottomMargin = spacingSpec.marginBottom + (if (includeBottomMargin) insets.bottom else 0)
        params.leftMargin = spacingSpec.marginLeft + (if (adjustedStartMargin) insets.left else 0)
        params.rightMargin = spacingSpec.marginRight + (if (adjustedEndMargin) insets.right else 0)

        // Assigning the params back makes the view lay out again with the new margins.
        view.layoutParams = params
    }

    // The insets are returned unchanged, with none consumed.
    return windowInsets
}
