/*
 * Sends player gate analytics down two paths. Birthdate submissions become Logger sessions that
 * are opened and closed in the same call. Navigation levels go to the current QoE manager's
 * navigation tracker. No state is kept between calls, so each method stands alone. The start and
 * end calls do nothing unless the activity is a NetflixActivity and a view is given.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import androidx.fragment.app.FragmentActivity
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.session.action.ActionFailed
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.nfgsdk.internal.qoe.api.QoeManager
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

class PlayerGateClImpl : PlayerGateCl {

    override fun logSubmitBirthdate(
        isSuccess: Boolean,
        location: PlayerGateLocation?,
        attempts: Int
    ) {
        // The Navigate session targets the parental controls modal with a submit command, and
        // carries the location's origin as tracking info when a location is present.
        val session = Logger.startSession(
            Navigate(
                AppView.parentalControlsModal,
                null,
                CommandValue.SubmitCommand,
                location?.toTrackingInfo()
            )
        )
        if (isSuccess) {
            // A successful submission just ends the session it opened.
            Logger.endSession(session)
        } else {
            // On failure, the session event is looked up so it can be wrapped in an ActionFailed;
            // with attempts = 2 the message reads "attempt 2".
            val navigate = Logger.getSession(session)
            if (navigate != null) {
                Logger.endSession(
                    ActionFailed(navigate, "attempt $attempts")
                )
            } else {
                // If the session can no longer be found, it is cancelled instead, so the call
                // never leaves it open.
                Logger.cancelSession(session)
            }
        }
    }

    override fun startNavigationLevel(
        activity: FragmentActivity?,
        view: AppView?,
        location: PlayerGateLocation?
    ) {
        (activity as? NetflixActivity)?.let { netflixActivity ->
            if (view != null) {
                // If there is no current QoE manager or navigation tracker, the safe calls skip
                // reporting without error.
                QoeManager.current
                    ?.navigation
                    ?.startNavigation(
                        netflixActivity,
                        view,
                        location?.toTrackingInfo()
                    )
            }
        }
    }

    override fun endNavigationLevel(
        activity: FragmentActivity?,
        view: AppView?,
        reason: RenderCompletionReason,
        isCancelNavigationLevelSession: Boolean
    ) {
        (activity as? NetflixActivity)?.let { netflixActivity ->
            if (view != null) {
                // The fourth argument is the inverse of isCancelNavigationLevelSession, so the
                // default false sends true.
                QoeManager.current
                    ?.navigation
                    ?.reportRenderCompletion(
                        netflixActivity,
                        view,
                        null,
                        !isCancelNavigationLevelSession,
                        reason,
                        false
                    )
            }
        }
    }
}
