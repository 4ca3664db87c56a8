package com.netflix.nfgsdk.internal.qoe.impl.navigation

import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.nfgsdk.internal.qoe.api.QoeTracker
import com.netflix.nfgsdk.internal.qoe.api.navigation.NavigationMetrics
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import com.netflix.nfgsdk.internal.qoe.core.navigation.DefaultNavigationLogger
import com.netflix.nfgsdk.internal.qoe.core.navigation.NavigationLogger

/**
 * Navigation tracking for the sampled processes: each SDK screen (NetflixActivity) gets a
 * navigation-level session for its AppView from start to stop, and the screens call
 * startNavigation/reportRenderCompletion for the views inside them. The first screen started tells
 * onVisible and the last one stopped tells onHidden.
 */
internal class VisibilityGatedNavigationMetrics(
    private val probe: UiVisibilityProbe,
    private val onVisible: () -> Unit,
    private val onHidden: () -> Unit,
    private val logger: NavigationLogger = DefaultNavigationLogger(),
) : NavigationMetrics, QoeTracker.Listener {
    /** The open navigation-level session of each view. */
    private val sessions = HashMap<AppView, Long>()

    override fun startNavigation(netflixActivity: NetflixActivity, appView: AppView, trackingInfo: TrackingInfo?) {
        // A view started again ends its open session as canceled first.
        sessions.remove(appView)?.let { logger.cancelNavigationLevelSession(it) }
        sessions[appView] = logger.startNavigationLevelSession(appView, trackingInfo ?: netflixActivity.trackingInfo())
        netflixActivity.startRenderNavigationLevelSession()
    }

    override fun reportRenderCompletion(
        netflixActivity: NetflixActivity,
        appView: AppView,
        trackingInfo: TrackingInfo?,
        report: Boolean,
        renderCompletionReason: RenderCompletionReason,
        force: Boolean,
    ) {
        val session = sessions.remove(appView)
        // Without an open session only a forced completion ends the screen's render session.
        if (session == null && !force) return
        if (session != null) {
            if (report && renderCompletionReason != RenderCompletionReason.Canceled) {
                logger.stopNavigationLevelSession(session)
            } else {
                logger.cancelNavigationLevelSession(session)
            }
        }
        netflixActivity.endRenderNavigationLevelSession(renderCompletionReason)
    }

    override fun started(activity: NetflixActivity) {
        if (probe.onStarted()) onVisible()
        startNavigation(activity, activity.getUiScreen(), null)
    }

    override fun stopped(activity: NetflixActivity) {
        // Leaving the screen ends its navigation level; a rendering still running is canceled.
        sessions.remove(activity.getUiScreen())?.let { logger.stopNavigationLevelSession(it) }
        activity.endRenderNavigationLevelSession(RenderCompletionReason.Canceled)
        if (probe.onStopped()) onHidden()
    }
}
