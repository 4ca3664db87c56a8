package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionListener
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

/**
 * The SDK's image view: loads an image from a URL with Glide, with an optional placeholder and
 * error image, and tells a [RenderCompletionListener] how the load ended.
 */
open class NetflixImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** A drawing drawn over the image, sized to the view (see [DrawableLayer]). */
    interface Layer {
        var layoutDirection: Int
        fun draw(canvas: Canvas)
        fun drawableHotspotChanged(x: Float, y: Float)
        fun drawableStateChanged()
        fun jumpDrawablesToCurrentState()
        fun onMeasured(measuredWidth: Int, measuredHeight: Int)
        fun verifyDrawable(who: Drawable): Boolean
    }

    /**
     * Shows the image at [url]; [placeholder] while it loads, [errorImage] when it can't be had (or
     * when there is no URL).
     */
    fun showImage(
        url: String?,
        placeholder: Drawable? = null,
        errorImage: Drawable? = null,
        renderCompletionListener: RenderCompletionListener? = null,
    ) {
        Glide.with(this)
            .load(url)
            .placeholder(placeholder)
            .error(errorImage)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    renderCompletionListener?.onRenderEnded(RenderCompletionReason.Failed)
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    renderCompletionListener?.onRenderEnded(RenderCompletionReason.Success)
                    return false
                }
            })
            .into(this)
    }

    /** Cancels a load and clears the image. */
    fun clearImage() {
        Glide.with(this).clear(this)
        setImageDrawable(null)
    }

    /** Releases the image when a list recycles this view. */
    fun onViewRecycled() = clearImage()

    companion object {
        /** Drawables follow the view's layout direction. */
        const val SUPPORT_DRAWABLE_LAYOUT_DIRECTION = true
    }
}
