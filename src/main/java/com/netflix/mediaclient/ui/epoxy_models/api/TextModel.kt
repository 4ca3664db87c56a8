/*
 * An Epoxy model for a single text row that can also act as a sticky header. Its holder finds the
 * NetflixTextView. Each bind fills in the text, click listener, focusability and link handling,
 * and unbind detaches the listener.
 */
package com.netflix.mediaclient.ui.epoxy_models.api

import android.text.method.LinkMovementMethod
import android.view.View
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R

abstract class TextModel : EpoxyModelWithHolder<TextModel.Holder>(), StickyHeader {

    var stringId: Int = -1
    var text: CharSequence? = null
    var onClick: View.OnClickListener? = null
    var linksClickable = false

    override var isSticky: Boolean = false

    override fun getDefaultLayout(): Int {
        return R.layout.epoxy_text_model
    }

    override fun bind(holder: Holder) {
        // A stringId above zero wins over text. The default -1, or 0, falls back to text, which
        // may be null.
        holder.textView.text = if (stringId > 0) {
            holder.textView.resources.getString(stringId)
        } else {
            text
        }

        holder.textView.setOnClickListener(onClick)

        holder.textView.isFocusable = true

        // LinkMovementMethod makes links in the text respond to taps. Setting null clears any
        // method left on a reused view from an earlier bind.
        val movementMethod = if (linksClickable) {
            LinkMovementMethod.getInstance()
        } else {
            null
        }

        holder.textView.movementMethod = movementMethod
    }

    override fun unbind(holder: Holder) {
        holder.textView.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : KotlinEpoxyHolder() {
        lateinit var textView: NetflixTextView

        override fun onViewBound(itemView: View) {
            // Uses a child with the text id if there is one. Otherwise it treats the root view
            // itself as the NetflixTextView.
            textView = itemView.findViewById(R.id.text) ?: itemView as NetflixTextView
        }
    }
}
