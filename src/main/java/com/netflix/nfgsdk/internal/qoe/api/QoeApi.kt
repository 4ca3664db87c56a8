package com.netflix.nfgsdk.internal.qoe.api

import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.nfgsdk.internal.qoe.api.navigation.NavigationMetrics
import com.netflix.nfgsdk.internal.qoe.api.navigation.NavigationTracker
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

/**
 * The QoE manager under the name the sign-in and welcome screens call it by (missing from the first
 * commit; written where they name it): the current manager, and its navigation tracking.
 */
class QoeApi private constructor(private val manager: QoeManager) {
    val navigationTracker: Navigation?
        get() = manager.navigation?.let(::Navigation)

    /** The confirm-trial dialog's name for [navigationTracker]. */
    val metrics: Navigation?
        get() = navigationTracker

    /** The manager's navigation metrics themselves, as the welcome screens track their landing view. */
    fun navigationMetrics(): NavigationMetrics? = manager.navigation

    /** The manager's navigation metrics, one session per screen. */
    class Navigation(private val metrics: NavigationMetrics) {
        /** Starts the screen's navigation session, with no tracking info. */
        fun onNavigationStart(netflixActivity: NetflixActivity, appView: AppView) =
            NavigationTracker.startNavigationDefault(metrics, netflixActivity, appView)

        /** Ends the screen's navigation session with the tracker's defaults (reported, canceled, not forced). */
        fun onNavigationEnd(netflixActivity: NetflixActivity, appView: AppView) =
            NavigationTracker.reportRenderCompletionDefault(metrics, netflixActivity, appView, null, true, RenderCompletionReason.Canceled, false, 0x38, null)

        /** The registration form's names for the same start and end. */
        fun startNavigation(netflixActivity: NetflixActivity, appView: AppView) = onNavigationStart(netflixActivity, appView)
        fun endNavigation(netflixActivity: NetflixActivity, appView: AppView) = onNavigationEnd(netflixActivity, appView)

        /** The confirm-trial dialog's names for the same start and end. */
        fun startView(netflixActivity: NetflixActivity, appView: AppView) = onNavigationStart(netflixActivity, appView)
        fun endView(netflixActivity: NetflixActivity, appView: AppView) = onNavigationEnd(netflixActivity, appView)
    }

    companion object {
        fun getInstance(): QoeApi? = QoeManager.current?.let(::QoeApi)

        /** The registration form's name for [getInstance]. */
        fun getAgent(): QoeApi? = getInstance()
    }
}

/** The QoE manager under the name the confirm-trial dialog calls it by. */
typealias MetricsHolder = QoeApi
