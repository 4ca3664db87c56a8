/*
 * Epoxy model that shows a URL image in a NetflixImageView, with an optional background colour,
 * accessibility text and click listener. bind applies these attributes to the holder's view, and
 * unbind clears the listener and background and tells the view it is being recycled.
 */
package com.netflix.mediaclient.ui.epoxy_models.api

import android.graphics.drawable.ColorDrawable
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.nfgsdk.R

@EpoxyModelClass
abstract class ImageUrlModel : EpoxyModelWithHolder<ImageUrlModel.Holder>() {
    class Holder : KotlinEpoxyHolder() {
        /**
         * Passing true means that if no view has R.id.image, the item view itself is used.
         */
        val imageView by bindRequiredView<NetflixImageView>(R.id.image, true)
    }

    @EpoxyAttribute var url: String? = null
    @EpoxyAttribute var backgroundColor: Int? = null
    @EpoxyAttribute var contentDescription: CharSequence? = null
    @EpoxyAttribute var onClick: View.OnClickListener? = null

    override fun getDefaultLayout() = R.layout.epoxy_image_url_model

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The local copy lets the null/blank check smart-cast the mutable property.
        val url = url
        if (!url.isNullOrBlank()) {
            holder.imageView.showImage(url)
            // A null colour removes any background.
            holder.imageView.background = backgroundColor?.let { ColorDrawable(it) }
        } else {
            holder.imageView.clearImage()
        }
        // The click listener is attached only when a description is present.
        contentDescription?.let {
            holder.imageView.contentDescription = it
            holder.imageView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            holder.imageView.setOnClickListener(onClick)
        } ?: run {
            holder.imageView.contentDescription = null
            holder.imageView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    /**
     * Detaching first keeps a recycled view from carrying this item's listener or background.
     */
    override fun unbind(holder: Holder) {
        holder.imageView.setOnClickListener(null)
        holder.imageView.background = null
        holder.imageView.onViewRecycled()
        super.unbind(holder)
    }
}
