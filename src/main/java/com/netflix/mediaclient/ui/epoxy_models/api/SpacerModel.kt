/*
 * An Epoxy model that turns a plain view into a configurable spacer. Its holder gives the view the
 * spacer id, and each bind copies the optional size, visibility, click listener and measuring flag
 * onto that view.
 */
package com.netflix.mediaclient.ui.epoxy_models.api

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.netflix.nfgsdk.R

abstract class SpacerModel : EpoxyModelWithHolder<KotlinEpoxyHolder>() {
    var width: Int? = null
    var height: Int? = null
    var clickListener: View.OnClickListener? = null
    var visibility: Int = View.VISIBLE

    var optInMeasuring = false

    override fun getDefaultLayout(): Int {
        return R.layout.epoxy_basic_view
    }

    override fun createNewHolder(parent: ViewParent): KotlinEpoxyHolder {
        val holder = object : KotlinEpoxyHolder() {
            override fun onViewBound(itemView: View) {
                itemView.id = R.id.spacer
            }
        }
        return holder
    }

    override fun bind(holder: KotlinEpoxyHolder) {
        holder.itemView.setTag(R.id.opt_in_row_config_measuring, optInMeasuring)
        holder.itemView.visibility = visibility
        // A null width or height leaves the layout's own value for that side in place. Only a set
        // value replaces it.
        width?.let { holder.itemView.layoutParams.width = it }
        height?.let { holder.itemView.layoutParams.height = it }
        holder.itemView.requestLayout()
        holder.itemView.setOnClickListener(clickListener)
    }
}
