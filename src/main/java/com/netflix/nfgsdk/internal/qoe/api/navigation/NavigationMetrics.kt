package com.netflix.nfgsdk.internal.qoe.api.navigation

import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity

/**
 * The QoE agent's navigation tracking: one navigation-level session for each screen (AppView) the
 * SDK shows, started by startNavigation and ended by reportRenderCompletion.
 */
interface NavigationMetrics : NavigationTracker {
    companion object {
        /** Starts the view's session with no tracking info. */
        fun trackScreen(metrics: NavigationMetrics, activity: NetflixActivity, appView: AppView) {
            NavigationTracker.startNavigationDefault(metrics, activity, appView)
        }
    }
}
