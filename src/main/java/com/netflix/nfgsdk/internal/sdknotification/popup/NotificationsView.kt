/*
 * Base view for notification cards: a FrameLayout with a MaterialComponents theme and a rounded
 * MaterialShapeDrawable background that has elevation, a shadow and a one-dp border. Subclasses
 * change the fill and border colors by overriding the two color getters. Those getters run from
 * init, before subclass fields are initialized, so an override must not depend on subclass state.
 * animationIn slides the view from an optional offset back to zero translation and shows it.
 * animationOut slides it to an optional offset and hides it at the end. Each optional end callback
 * runs once when its own animation ends.
 */
package com.netflix.nfgsdk.internal.sdknotification.popup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.netflix.nfgsdk.R
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

abstract class NotificationsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(ContextThemeWrapper(context, R.style.Theme_MaterialComponents_NoActionBar), attrs, defStyleAttr) {

    init {
        // Dp values are converted with the system display metrics and truncated to whole pixels;
        // for example, 5 dp at density 2.0 becomes 10 px.
        translationZ = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics).toInt().toFloat()
        val shape = ShapeAppearanceModel()
            .toBuilder()
            .setAllCorners(0, context.resources.getDimension(R.dimen.achievement_notification_corner_radius))
            .build()
        val drawable = MaterialShapeDrawable(shape)
        drawable.setTint(getBackgroundColor())
        drawable.setShadowCompatibilityMode(2)
        drawable.setShadowRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics).toInt())
        drawable.setStroke(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt().toFloat(),
            getBackgroundBorderColor()
        )
        drawable.setPaintStyle(Paint.Style.FILL_AND_STROKE)
        background = drawable
    }

    open fun getBackgroundColor(): Int {
        return ContextCompat.getColor(context, R.color.hawkins_surface_background_color_dark_darktheme)
    }

    open fun getBackgroundBorderColor(): Int {
        return ContextCompat.getColor(context, R.color.hawkins_surface_border_color_lighter)
    }

    fun animationIn(
        animationDuration: Long,
        startX: Int? = null,
        startY: Int? = null,
        endListener: (() -> Unit)? = null
    ) {
        if (startX != null) {
            translationX = startX.toFloat()
        }
        if (startY != null) {
            translationY = startY.toFloat()
        }
        visibility = View.VISIBLE
        // Clearing the listener before cancel stops an unfinished animationOut from running its
        // end handler on cancel, which would hide the view just made visible.
        animate().setListener(null)
        animate().cancel()
        val animator = animate()
        animator.translationX(0f)
        animator.translationY(0f)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = animationDuration
        // With no endListener, nothing is attached, and any listener from an earlier call was
        // already removed above, so nothing runs at the end.
        endListener?.let {
            animator.setListener(EndListener(animator, endListener))
        }
        animator.start()
    }

    fun animationOut(
        animationDuration: Long,
        endX: Int? = null,
        endY: Int? = null,
        endListener: (() -> Unit)? = null
    ) {
        animate().cancel()
        val animator = animate()
        // A null endX or endY leaves translation on that axis where it currently is.
        endX?.let {
            animator.translationX(it.toFloat())
        }
        endY?.let {
            animator.translationY(it.toFloat())
        }
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = animationDuration
        // The view stays visible during the slide and is hidden only at its end. The listener
        // removes itself because animate() returns the view's shared animator, which the next call
        // reuses.
        animator.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.INVISIBLE
                animator.setListener(null)
                endListener?.invoke()
            }
        })
        animator.start()
    }

    /**
     * Detaches itself from the view's shared animator before calling onEnd, so later animations on
     * the same view do not call onEnd again.
     */
    class EndListener(private val animator: ViewPropertyAnimator, private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            animator.setListener(null)
            onEnd.invoke()
        }
    }
}
