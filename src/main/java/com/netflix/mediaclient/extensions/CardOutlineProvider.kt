/*
 * Gives a view an outline of its padded content box with corner radius half that box's height, so
 * short and wide views get fully rounded pill-shaped ends.
 */
package com.netflix.mediaclient.extensions

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class CardOutlineProvider : ViewOutlineProvider() {
    /**
     * One Rect is reused and overwritten on each getOutline call, so a shared provider carries no
     * state between views.
     */
    private val rect = Rect()

    override fun getOutline(view: View, outline: Outline) {
        rect.apply {
            top = view.paddingTop
            left = view.paddingLeft
            right = view.measuredWidth - view.paddingRight
            bottom = view.measuredHeight - view.paddingBottom
        }
        // Twice the height, divided by four below, gives half the height: a 40px-high box gets
        // radius 20.
        val width = rect.height() + rect.height()
        outline.setRoundRect(rect, width / 4f)
    }
}
