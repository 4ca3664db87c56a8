/*
 * Builds a button's ripple drawable from NetflixButtonAttributes: the companion helpers make the
 * ripple color, a rounded-rect mask and a filled, optionally bordered background, all passed to
 * the RippleDrawable constructor. With borderlessRipple set, mask and background are both null, so
 * the ripple is unbounded and there is no fill.
 */
package com.netflix.mediaclient.ui.widget

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import com.netflix.mediaclient.LogTagProvider

/**
 * NetflixButtonDrawable is a RippleDrawable
 * with a custom background
 */
internal class NetflixButtonDrawable(attrs: NetflixButtonAttributes) :
    RippleDrawable(createRippleColor(attrs), createBackground(attrs), createMask(attrs)) {

    companion object : LogTagProvider("NetflixButtonDrawable") {
        private fun createRippleColor(attrs: NetflixButtonAttributes): ColorStateList =
            ColorStateList.valueOf(attrs.rippleColor)

        private fun createMask(attrs: NetflixButtonAttributes): Drawable? {
            return if (attrs.borderlessRipple) {
                null
            } else {
                // Eight radii give one x and one y value per corner, all set to cornerRadius; the
                // null inset and inner radii make a solid rounded rectangle.
                val shape = RoundRectShape(FloatArray(8) { attrs.cornerRadius }, null, null)
                val drawable = ShapeDrawable()
                drawable.shape = shape
                // Defines the shape of the ripple
                drawable
            }
        }

        private fun createBackground(attrs: NetflixButtonAttributes): Drawable? {
            return if (attrs.borderlessRipple) {
                null
            } else {
                GradientDrawable().apply {
                    // Add the border if defined
                    if (attrs.strokeWidth > 0) {
                        // A strokeWidth of zero or below skips this call, so no border is drawn.
                        setStroke(attrs.strokeWidth, attrs.strokeColor)
                    }
                    setColor(attrs.buttonColor)
                    cornerRadius = attrs.cornerRadius
                }
            }
        }
    }
}
