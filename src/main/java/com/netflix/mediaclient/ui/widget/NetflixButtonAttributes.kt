package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.graphics.Color

/** How a [NetflixTextButton] is drawn: fill, ripple, border and corners (pixels). */
internal data class NetflixButtonAttributes(
    val buttonColor: Int,
    val rippleColor: Int,
    val strokeColor: Int,
    val strokeWidth: Int,
    val cornerRadius: Float,
    val borderlessRipple: Boolean,
) {
    companion object {
        /** A white button with dark text, 4dp corners and a grey ripple. */
        fun standard(context: Context) = NetflixButtonAttributes(
            buttonColor = Color.WHITE,
            rippleColor = Color.argb(77, 128, 128, 128),
            strokeColor = Color.TRANSPARENT,
            strokeWidth = 0,
            cornerRadius = 4 * context.resources.displayMetrics.density,
            borderlessRipple = false,
        )
    }
}
