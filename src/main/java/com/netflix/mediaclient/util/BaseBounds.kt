/*
 * Holds a snapshot of a view's four paddings and four margins as plain values that can be copied
 * and compared. fromView reads the paddings directly from the view.
 */
package com.netflix.mediaclient.util

import android.view.View
import android.view.ViewGroup

data class BaseBounds(
    val paddingTop: Int,
    val paddingBottom: Int,
    val paddingLeft: Int,
    val paddingRight: Int,
    val marginTop: Int,
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int
) {
    companion object {
        fun fromView(view: View): BaseBounds {
            return BaseBounds(
                paddingTop = view.paddingTop,
                paddingBottom = view.paddingBottom,
                paddingLeft = view.paddingLeft,
                paddingRight = view.paddingRight,
                marginTop = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                marginBottom = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
                marginLeft = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                marginRight = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
            )
        }
    }
}
