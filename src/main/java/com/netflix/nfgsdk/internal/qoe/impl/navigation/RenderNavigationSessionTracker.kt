/*
 * Tracks one render-navigation logging session at a time. startSession opens a
 * RenderNavigationLevel session through Logger, and endSession closes it through ExtLogger's
 * exclusive-action calls, chosen by the completion reason. The nullable session field is the
 * tracker's only state, and starting while a session is open first cancels the old one.
 */
package com.netflix.nfgsdk.internal.qoe.impl.navigation

import com.netflix.cl.ExtLogger
import com.netflix.cl.Logger
import com.netflix.cl.model.event.session.action.RenderNavigationLevel
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTagProvider
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderNavigationTracker

class RenderNavigationSessionTracker() : RenderNavigationTracker {

    // Supplies the log tag used by this tracker.
    companion object NavigationTracker : LogTagProvider("ActivityNavigationTracker")

    private var session: RenderNavigationLevel? = null

    fun startSession() {
        // Either a session held in this tracker or an exclusive session that Logger reports under
        // this name leads to the cancel call before the new session is started.
        if (session != null || Logger.existExclusiveSession("RenderNavigationLevel")) {
            Log.info(NavigationTracker.getLogTag(), "RenderNavigationLevel: Cancelling the current session in progress")
            endSession(RenderCompletionReason.Canceled)
        }

        session = RenderNavigationLevel(null, null, null, null, null, false, null).also { session ->
            Logger.startSession(session)
        }
    }

    fun endSession(reason: RenderCompletionReason) {
        if (session == null) {
            Log.warn(NavigationTracker.getLogTag(), "EndRenderNavigationLevelSession: No start render session in progress")
            return
        }
        // The reason picks the ExtLogger call: Success ends the exclusive action, Canceled cancels
        // it, and Failed marks it failed, passing null as the second argument.
        when (reason) {
            RenderCompletionReason.Success -> {
                ExtLogger.endExclusiveAction("RenderNavigationLevel")
            }

            RenderCompletionReason.Canceled -> {
                ExtLogger.cancelExclusiveAction("RenderNavigationLevel")
            }

            RenderCompletionReason.Failed -> {
                ExtLogger.failedExclusiveAction("RenderNavigationLevel", null)
            }
        }
        // Clearing the field makes a second endSession warn and return instead of closing the
        // action twice.
        session = null
    }
}
