/*
 * Logs the Netflix access button's client-log events from one shared object: each method builds
 * one event and passes it straight to the client Logger, with the two button events tied to the
 * button's app view and the two API events tagged with the platform's game SDK type.
 */
package com.netflix.mediaclient.ui.impl

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.discrete.game.mobile.HideNetflixAccessButton
import com.netflix.cl.model.event.discrete.game.mobile.ShowNetflixAccessButton
import com.netflix.mediaclient.service.NetflixPlatformProvider

/**
 * [SdkUICL] over the client log (missing from the first commit; GameAppContext hands it to
 * SdkUiImpl).
 */
object SdkUICLImpl : SdkUICL {
    override fun logNetflixAccessButtonPresented() {
        Logger.logEvent(Presented(AppView.netflixAccessButton, false, null))
    }

    /**
     * A tap is logged as a select command on the same app view as the presented event.
     */
    override fun logNetflixAccessButtonSelected() {
        Logger.logEvent(Selected(AppView.netflixAccessButton, null, CommandValue.SelectCommand, null))
    }

    /**
     * The SDK type is read from NetflixPlatformProvider at each call, not once when the object is
     * created.
     */
    override fun logShowNetflixAccessButtonApi() {
        Logger.logEvent(ShowNetflixAccessButton(NetflixPlatformProvider.gameSdkType, null))
    }

    /**
     * Takes its SDK type from the same source as the show event, read afresh on each call.
     */
    override fun logHideNetflixAccessButtonApi() {
        Logger.logEvent(HideNetflixAccessButton(NetflixPlatformProvider.gameSdkType, null))
    }
}
