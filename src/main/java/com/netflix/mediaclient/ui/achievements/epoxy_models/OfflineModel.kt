/*
 * Model for the offline card in the achievements list; it only supplies the layout, and its holder
 * binds no views.
 */
package com.netflix.mediaclient.ui.achievements.epoxy_models

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder
import com.netflix.nfgsdk.R

abstract class OfflineModel : EpoxyModelWithHolder<OfflineModel.Holder>() {
    override fun getDefaultLayout(): Int = R.layout.achievement_offline_card

    class Holder : KotlinEpoxyHolder() {
    }

}
