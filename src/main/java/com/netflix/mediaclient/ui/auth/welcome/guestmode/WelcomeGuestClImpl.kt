package com.netflix.mediaclient.ui.auth.welcome.guestmode

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.cl.model.event.session.action.ActionFailed
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.DefaultClLogger

/**
 * The guest welcome's client log (in no file; written where its view model makes it, in the
 * account transfer's client log's way): play as guest is a navigation from the sign-in screen that
 * ends with the guest made or fails with its error code; sign in a selection; the billboard's
 * impression a presentation.
 */
class WelcomeGuestClImpl(
    private val logger: ClLogger = DefaultClLogger(),
) : WelcomeGuestCl {
    override fun logPlayAsGuestSessionStart(): Session =
        Navigate(AppView.playAsGuestButton, AppView.login, null, null).apply {
            logger.startSession(this)
        }

    override fun logPlayAsGuestCSessionSuccessful(session: Session) {
        logger.log(SessionEnded(session))
    }

    override fun logPlayAsGuestCSessionFailed(session: Session, errorCode: String) {
        logger.log(ActionFailed(session, errorCode))
    }

    override fun logSignIn() {
        logger.log(Selected(AppView.signInButton, AppView.login, CommandValue.SelectCommand, null))
    }

    override fun logBillboardImpression() {
        logger.log(Presented(AppView.billboard, false, null))
    }
}
