/*
 * Draws one optional Drawable as a NetflixImageView.Layer of the given view, placing it by gravity
 * and passing tint, state, hotspot and layout direction through to it. Setting a new drawable or a
 * new measurement marks the placement stale, and draw then recomputes the bounds once before
 * drawing. The view is the drawable's callback, and verifyDrawable accepts only the current
 * drawable.
 */
package com.netflix.mediaclient.ui.widget

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import com.netflix.mediaclient.LogTagProvider

class DrawableLayer(
    private var view: View,
    private var insidePadding: Boolean = true,
) : NetflixImageView.Layer {
    var drawable: Drawable? = null
        set(value) {
            if (field == value) return

            // Detaches the outgoing drawable so it can no longer invalidate the view or schedule
            // animation frames on it.
            field?.let {
                it.callback = null
                view.unscheduleDrawable(it)
            }
            field = value

            value?.let {
                it.setTintList(tintList)
            }
            // By this point drawable already returns the new value, so this block sets up the
            // incoming drawable and makes the view its callback.
            drawable?.let {
                it.setTintMode(tintMode)
                it.callback = view

                if (NetflixImageView.SUPPORT_DRAWABLE_LAYOUT_DIRECTION) {
                    it.layoutDirection = view.layoutDirection
                }
            }

            // Pushes the view's current state to the new drawable and forces the bounds to be
            // recomputed at the next draw, since its intrinsic size may differ.
            drawableStateChanged()
            needsBoundsUpdate = true
            view.requestLayout()
        }

    var gravity = Gravity.FILL
        set(value) {
            // Any missing axis gets a default: START for horizontal and TOP for vertical. For
            // example, CENTER_HORIZONTAL becomes CENTER_HORIZONTAL or TOP.
            if (field != value) {
                field = value
                    .let {
                        if (it and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK == 0) {
                            it or Gravity.START
                        } else {
                            it
                        }
                    }
                    .let {
                        if (it and Gravity.VERTICAL_GRAVITY_MASK == 0) {
                            it or Gravity.TOP
                        } else {
                            it
                        }
                    }
                drawable?.let { view.requestLayout() }
            }
        }

    override var layoutDirection: Int = view.layoutDirection
        get() {
            if (NetflixImageView.SUPPORT_DRAWABLE_LAYOUT_DIRECTION) {
                drawable?.let { return it.layoutDirection }
            }
            return view.layoutDirection
        }
        set(value) {
            field = value

            if (NetflixImageView.SUPPORT_DRAWABLE_LAYOUT_DIRECTION) {
                drawable?.let { it.layoutDirection = value }
            }
        }

    var tintList: ColorStateList? = null
        set(value) {
            if (field != value) {
                field = value
                drawable?.let { it.setTintList(value) }
            }
        }

    var tintMode = PorterDuff.Mode.SRC_IN
        set(value) {
            if (field != value) {
                field = value
                drawable?.let { it.setTintMode(value) }
            }
        }

    private val contentRect = Rect()
    private val boundsRect = Rect()

    private var needsBoundsUpdate = true

    override fun draw(canvas: Canvas) {
        drawable?.let {
            // Bounds are cached and recomputed only after the drawable changes or the view reports
            // a measurement.
            if (needsBoundsUpdate) {
                needsBoundsUpdate = false

                // When insidePadding is true the whole view area is used; otherwise only the area
                // inside the padding is used.
                if (insidePadding) {
                    contentRect.set(
                        0,
                        0,
                        view.width,
                        view.height
                    )
                } else {
                    contentRect.set(
                        view.paddingLeft,
                        view.paddingTop,
                        view.width - view.paddingRight,
                        view.height - view.paddingBottom
                    )
                }

                // Places the intrinsic size inside contentRect. For example, 40x20 with CENTER in
                // 0,0,100,100 gives 30,40,70,60, while FILL stretches the drawable over the whole
                // rect.
                Gravity.apply(
                    gravity,
                    it.intrinsicWidth,
                    it.intrinsicHeight,
                    contentRect,
                    boundsRect,
                    view.layoutDirection
                )
                it.bounds = boundsRect
            }

            it.draw(canvas)
        }
    }

    override fun drawableHotspotChanged(
        x: Float,
        y: Float,
    ) {
        drawable?.let { it.setHotspot(x, y) }
    }

    override fun drawableStateChanged() {
        drawable?.let {
            // Only stateful drawables receive the view's drawable state.
            if (it.isStateful) {
                it.state = view.drawableState
            }
        }
    }

    override fun jumpDrawablesToCurrentState() {
        drawable?.let { it.jumpToCurrentState() }
    }

    override fun onMeasured(
        measuredWidth: Int,
        measuredHeight: Int,
    ) {
        needsBoundsUpdate = true
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        // The identity check lets the view accept invalidation and scheduling only from the
        // current drawable.
        return who === drawable
    }

    companion object : LogTagProvider("DrawableLayer")
}
