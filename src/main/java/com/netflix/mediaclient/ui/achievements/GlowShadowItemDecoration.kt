/*
 * Draws a blurred rounded rectangle behind each visible achievement card whose Epoxy model is
 * highlighted. It does this in the RecyclerView's onDraw pass, so the glow sits beneath the items.
 * The paint and corner radius are computed once from resources. On each frame, every child is
 * mapped to its adapter model and bound holder to find the card's bounds.
 */
package com.netflix.mediaclient.ui.achievements

import android.content.Context
import android.content.res.Resources
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.util.TypedValue

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyControllerAdapter
import com.netflix.mediaclient.LogTagProvider as Logger
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel_
import com.netflix.nfgsdk.R

/**
 * Draws a glow shadow behind highlighted achievement cards.
 */
class GlowShadowItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * The blur radius is 10dp, cut to whole pixels. OUTER draws only outside the shape, so the
     * glow rings the card without covering it.
     */
    private var glowPaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.achievement_card_glow_shadow)
        maskFilter = BlurMaskFilter(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                Resources.getSystem().displayMetrics
            ).toInt().toFloat(), BlurMaskFilter.Blur.OUTER
        )
    }
    /**
     * Card corner radius plus 2dp. For example, a 16px radius at density 2.0 gives 16 + 4 = 20px.
     */
    private val glowRadius = context.resources.getDimensionPixelSize(R.dimen.achievement_card_corner_radius) +
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2f,
                Resources.getSystem().displayMetrics
            ).toInt()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        // Adapters that are not Epoxy adapters get no glow.
        val adapter = parent.adapter as? EpoxyControllerAdapter ?: return

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)

            val position = parent.getChildAdapterPosition(child)
            // This return ends the whole loop, not just this child, so children after one without
            // a position, such as a view being removed, get no glow this frame.
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            val model = adapter.getModelAtPosition(position)

            if (model is AchievementCardModel_ && model.highlight) {
                // Alpha follows the model's opacity: 0.5 gives 127, and 1.0 gives 255.
                glowPaint.alpha = (model.opacity() * 255).toInt()

                val holder = adapter.boundViewHolders
                    .getHolderForModel(model)?.holder as? AchievementCardModel.Holder
                // Skipped when no bound holder or card is found. The card's offsets are added to
                // the child's left and top to place the rectangle over the card within the
                // RecyclerView.
                holder?.card?.let { card ->
                    c.drawRoundRect(
                        card.left.toFloat() + child.left,
                        card.top.toFloat() + child.top,
                        card.right.toFloat() + child.left,
                        card.bottom.toFloat() + child.top,
                        glowRadius.toFloat(),
                        glowRadius.toFloat(),
                        glowPaint
                    )
                }
            }
        }
    }

    companion object : Logger("GrowShadowItemDecoration")
}
