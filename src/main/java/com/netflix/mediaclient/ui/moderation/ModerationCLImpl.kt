/*
 * Turns moderation-screen user actions into client-logging events sent through a ClLogger, which
 * defaults to DefaultClLogger. Button presses become Selected events tied to the parent view they
 * occur in. Navigation is logged as a session: logNavigateStart starts a Navigate session and
 * returns it, and the caller passes that same Session to logNavigateEnd or logNavigateFailed to
 * close it. A failed navigation logs an ErrorOccurred event before the ActionFailed event.
 */
package com.netflix.mediaclient.ui.moderation

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.cl.model.event.session.action.ActionFailed
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.DefaultClLogger
import com.netflix.mediaclient.service.NetflixPlatformProvider

class ModerationCLImpl(private val clLogger: ClLogger = DefaultClLogger()) : ModerationCL {
    override fun logViewCommunityGuidelinesButtonPressed(parentView: AppView) {
        clLogger.log(
            Selected(
                AppView.communityGuideline,
                parentView,
                CommandValue.SelectCommand,
                null,
            ),
        )
    }

    override fun logModerationAcknowledgementButtonPressed(parentView: AppView) {
        clLogger.log(
            Selected(
                AppView.gameAcknowledgeModerationButton,
                parentView,
                CommandValue.SelectCommand,
                null,
            ),
        )
    }

    override fun logNavigateStart(
        appView: AppView,
        parentView: AppView,
        commandValue: CommandValue,
    ): Session {
        val session = Navigate(
            appView,
            parentView,
            commandValue,
            null,
        )
        // The Navigate object is both started on the logger and returned, so it serves as the
        // handle that later end or failure events refer to.
        clLogger.startSession(session)
        return session
    }

    override fun logNavigateEnd(session: Session) {
        clLogger.log(
            SessionEnded(
                session,
            ),
        )
    }

    override fun logNavigateFailed(session: Session, reason: String) {
        // Every navigation failure is also reported as an internalServer error carrying the same
        // reason, whatever the actual cause was.
        logErrorOccurred(ErrorType.internalServer, reason)
        clLogger.log(
            ActionFailed(
                session,
                reason,
            ),
        )
    }

    /**
     * Wraps the reason in ErrorDetails with its third field false and the rest null, and stamps
     * the game SDK type read from NetflixPlatformProvider at call time.
     */
    override fun logErrorOccurred(errorType: ErrorType, reason: String) {
        clLogger.log(
            ErrorOccurred(
                null,
                errorType,
                null,
                ErrorDetails(
                    reason,
                    null,
                    false,
                    null,
                    null,
                ),
                null,
                NetflixPlatformProvider.gameSdkType,
                null,
            ),
        )
    }

    /**
     * Unlike the other button events, this uses BackCommand rather than SelectCommand.
     */
    override fun logBackButtonPressed(parentView: AppView) {
        clLogger.log(
            Selected(
                AppView.backButton,
                parentView,
                CommandValue.BackCommand,
                null,
            ),
        )
    }
}
