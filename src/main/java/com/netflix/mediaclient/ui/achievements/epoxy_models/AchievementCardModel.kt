/*
 * Renders one achievement card in an Epoxy list by copying the model's fields into the views that
 * Holder looks up from the achievement_card layout. Assets reads the dimension and color values
 * once, from the context of the first view this model binds to. bind loads the image first. It
 * then clears the title and description and resets their auto-size ranges before setting the new
 * text. The status line is shown only when statusText is set, and the stroke color is picked by
 * highlight. unbind releases the image view before the base class unbinds.
 */
package com.netflix.mediaclient.ui.achievements.epoxy_models

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.netflix.mediaclient.ui.achievements.SublistTitlesController
import com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder
import com.netflix.mediaclient.ui.epoxy_models.api.bindRequiredView
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionListener
import androidx.core.widget.TextViewCompat as TextViewHelper

abstract class AchievementCardModel : EpoxyModelWithHolder<AchievementCardModel.Holder>() {

    var achievementImageUrl: String? = null
    var renderCompletionListener: RenderCompletionListener? = null
    var sublistType: SublistTitlesController.SublistType? = null
    var fallbackImage: Drawable? = null
    var title: String? = null
    var description: String? = null
    /**
     * first is the visible status text and second is its content description; null hides the
     * status view entirely.
     */
    var statusText: Pair<String, String>? = null
    var highlight: Boolean = false
    var background: Drawable? = null
    var posInSublist: Int = 0
    /**
     * Applied as the whole card's alpha, so 1.0 is fully opaque and 0.5 half transparent.
     */
    var opacity: Float = 1.0f
    /**
     * Created lazily in bind because a Context is only reachable through a bound view; kept for
     * later binds of this model.
     */
    private lateinit var assets: Assets

    override fun getDefaultLayout(): Int = R.layout.achievement_card
    override fun bind(holder: Holder) {
        super.bind(holder)

        if (!::assets.isInitialized) {
            assets = Assets(holder.itemView.context)
        }
        with(holder) {
            // fallbackImage is passed in both drawable slots, so the same drawable covers both of
            // those cases.
            imageView.showImage(achievementImageUrl, fallbackImage, fallbackImage, renderCompletionListener)
            titleView.apply {
                // Reset auto-sizing so the recycled view is measured again with the configured range
                TextViewHelper.setAutoSizeTextTypeWithDefaults(this, 0)
                // Clearing the text means auto-size is reconfigured without the previous card's
                // text; the real text is set only after both views are reset.
                setText("")
                // Uniform auto-size between the Assets pixel sizes, step 1, unit 0 (pixels,
                // matching getDimensionPixelSize); e.g. min 12 and max 20 lets the text pick any
                // whole size from 12 to 20 px.
                TextViewHelper.setAutoSizeTextTypeUniformWithConfiguration(
                    this,
                    assets.titleAutoSizeMinTextSize, assets.titleAutoSizeMaxTextSize,
                    1, 0
                )
                // Posting defers the re-layout until after this bind, so auto-size measures the
                // text set below rather than the empty string.
                post {
                    requestLayout()
                }
            }
            descriptionView.apply {
                // Reset auto-sizing so the recycled view is measured again with the configured range
                TextViewHelper.setAutoSizeTextTypeWithDefaults(this, 0)
                setText("")
                // Same reset as the title, using the description's own min and max sizes.
                TextViewHelper.setAutoSizeTextTypeUniformWithConfiguration(
                    this,
                    assets.descAutoSizeMinTextSize, assets.descAutoSizeMaxTextSize,
                    1, 0
                )
                post {
                    requestLayout()
                }
            }
            titleView.text = title
            descriptionView.text = description
            statusTextView.visibility = if (statusText == null) View.GONE else View.VISIBLE
            statusTextView.text = statusText?.first
            statusTextView.contentDescription = statusText?.second
            backgroundView.background = background
            // Takes a color resource ID, not a color value, so Assets stores raw R.color IDs.
            backgroundView.setStrokeColorResource(
                if (highlight) assets.strokeColorHighlightRes
                else assets.strokeColorNormalRes
            )
            itemView.alpha = opacity
        }
    }

    override fun unbind(holder: Holder) {
        // Called before super.unbind so the image view drops its current image while the holder is
        // still attached to this model.
        holder.imageView.onViewRecycled()
        super.unbind(holder)
    }

    /**
     * Each view is looked up by id on first access.
     */
    class Holder : KotlinEpoxyHolder() {

        val card: MaterialCardView by bindRequiredView(R.id.achievement_card, true)
        val backgroundView: ShapeableImageView by bindRequiredView(R.id.background, true)
        val group: View by bindRequiredView(R.id.group, true)
        val imageView: NetflixImageView by bindRequiredView(R.id.image, true)
        val titleView: NetflixTextView by bindRequiredView(R.id.body, true)
        val descriptionView: NetflixTextView by bindRequiredView(R.id.description, true)
        val statusTextView: NetflixTextView by bindRequiredView(R.id.statusText, true)
    }

    /**
     * Dimensions are converted to whole pixels at construction, so later configuration changes are
     * not picked up by an existing instance.
     */
    class Assets(context: Context) {
        val titleAutoSizeMinTextSize = context.resources.getDimensionPixelSize(R.dimen.achievement_card_title_min_text_size)
        val titleAutoSizeMaxTextSize = context.resources.getDimensionPixelSize(R.dimen.achievement_card_title_max_text_size)
        val descAutoSizeMinTextSize = context.resources.getDimensionPixelSize(R.dimen.achievement_card_description_min_text_size)
        val descAutoSizeMaxTextSize = context.resources.getDimensionPixelSize(R.dimen.achievement_card_description_max_text_size)
        val strokeColorHighlightRes = R.color.achievement_card_glow_stroke
        val strokeColorNormalRes = R.color.achievement_card_stroke
    }
}
