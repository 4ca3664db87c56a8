/*
 * Outlines a view's padded content box as a rounded rectangle with a fixed radius, optionally
 * moving the top edge up or the bottom edge down by that radius.
 */
package com.netflix.mediaclient.extensions

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class RadiusOutlineProvider(
    private val offsetTop: Boolean,
    private val radius: Int,
    private val extendBottom: Boolean
): ViewOutlineProvider(){
    private val rect = Rect()
    override fun getOutline(view: View, outline: Outline) {
        val bottom = view.measuredHeight - view.paddingBottom
        rect.apply {
            // With offsetTop, a paddingTop of 0 and a radius of 8 give a top of -8, which puts the
            // top corner curves above the view.
            top = if (offsetTop) view.paddingTop - radius else view.paddingTop
            left = view.paddingLeft
            right = view.measuredWidth - view.paddingRight
            this.bottom = if (extendBottom) bottom + radius else bottom
        }

        outline.setRoundRect(rect, radius.toFloat())

    }
}
