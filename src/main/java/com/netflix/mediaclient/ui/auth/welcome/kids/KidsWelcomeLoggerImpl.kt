/*
 * Sends analytics and QoE navigation events for the kids welcome dialog. Showing the dialog adds a
 * kids-mode context and records the landing screen. The next button wraps the QoE navigation end
 * in a Navigate session. Privacy taps and billboard image loads become discrete events.
 */
package com.netflix.mediaclient.ui.auth.welcome.kids

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.context.KidsMode
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.auth.welcome.WelcomeBillboardTrackingInfo
import com.netflix.nfgsdk.internal.qoe.api.navigation.NavigationMetrics
import com.netflix.nfgsdk.internal.qoe.api.QoeApi

class KidsWelcomeLoggerImpl(private val logger: Logger) : KidsWelcomeLogger {

    override fun onDialogShown(activity: NetflixActivity) {
        Logger.INSTANCE.addContext(KidsMode())
        // When QoeApi has no instance or no navigation metrics, screen tracking is skipped
        // silently.
        QoeApi.getInstance()?.navigationMetrics()?.let {
            NavigationMetrics.trackScreen(it, activity, AppView.nmLanding)
        }
    }

    override fun onNextButtonClick(activity: NetflixActivity) {
        // The session ends only after navigation end is reported, so that report falls inside it.
        val sessionId = logger.startSession(Navigate(AppView.nextButton, AppView.nmLanding, null, null))
        QoeApi.getInstance()?.navigationTracker?.onNavigationEnd(activity, AppView.nmLanding)
        logger.endSession(sessionId)
    }

    override fun onPrivacyClick() {
        logger.logEvent(Selected(AppView.privacyPolicy, AppView.nmLanding, CommandValue.SelectCommand, null))
    }

    override fun onServerImageLoad(success: Boolean, trackingInfo: WelcomeBillboardTrackingInfo?) {
        // The second Presented argument is the negation of success, so a failed load passes true.
        logger.logEvent(
            Presented(
                AppView.billboard,
                !success,
                trackingInfo))
    }
}
