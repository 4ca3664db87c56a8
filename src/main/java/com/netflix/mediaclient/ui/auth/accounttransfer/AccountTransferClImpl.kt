/*
 * Turns transfer-flow user actions into CL logger calls. Button taps are logged as one-off
 * Selected events. Navigations and the confirmation presentation open sessions that are later
 * closed with SessionEnded or ActionFailed. The confirmation presentation session is kept in
 * confirmationSession between its start and end calls. The continue and confirmation-back methods
 * instead return their Navigate session, and the caller passes it back to the matching success,
 * failure or end method.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.session.Presentation
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.cl.model.event.session.action.ActionFailed
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.DefaultClLogger

/**
 * Implementation of the CL logging for the game progress transfer flow.
 */
class AccountTransferClImpl(
    private val logger: ClLogger = DefaultClLogger(),
) : AccountTransferCl {
    /**
     * Set only by logPresentationConfirmationStart and cleared on end, so calling end without a
     * start, or calling it twice, logs nothing.
     */
    private var confirmationSession: Session? = null

    override fun logPresentationConfirmationStart() {
        val session = Presentation(AppView.moveToProfileConfirmation, null)
        logger.startSession(session)
        confirmationSession = session
    }

    override fun logPresentationConfirmationEnd() {
        confirmationSession?.let {
            logger.log(SessionEnded(it))
            confirmationSession = null
        }
    }

    override fun logSelectedGuestProgress() {
        logger.log(
            Selected(
                AppView.keepGuestProgressButton,
                AppView.gameProgressTransfer,
                CommandValue.SelectCommand,
                null,
            )
        )
    }

    override fun logSelectedMemberProgress() {
        logger.log(
            Selected(
                AppView.keepRegisteredMemberProgressButton,
                AppView.gameProgressTransfer,
                CommandValue.SelectCommand,
                null,
            )
        )
    }

    override fun logNavigateBack() {
        logger.startSession(
            Navigate(
                AppView.backButton,
                AppView.gameProgressTransfer,
                null,
                null,
            )
        )
    }

    /**
     * Returns the started session. The caller must keep it and pass it to
     * logNavigateConfirmationContinueSuccess or logNavigateConfirmationContinueFailure to close
     * it.
     */
    override fun logNavigateConfirmationContinue(): Session =
        Navigate(
            AppView.continueButton,
            AppView.gameProgressTransfer,
            null,
            null,
        ).apply {
            logger.startSession(this)
        }

    /**
     * Builds the same Navigate as logNavigateConfirmationContinue. Its session is closed by the
     * Merge success or failure method.
     */
    override fun logNavigateMergeContinue(): Session =
        Navigate(
            AppView.continueButton,
            AppView.gameProgressTransfer,
            null,
            null,
        ).apply {
            logger.startSession(this)
        }

    override fun logNavigateConfirmationContinueSuccess(session: Session) {
        logger.log(SessionEnded(session))
    }

    override fun logNavigateMergeContinueSuccess(session: Session) {
        logger.log(SessionEnded(session))
    }

    override fun logNavigateConfirmationContinueFailure(
        session: Session,
        errorCode: String,
    ) {
        logger.log(ActionFailed(session, errorCode))
    }

    override fun logNavigateMergeContinueFailure(
        session: Session,
        errorCode: String,
    ) {
        logger.log(ActionFailed(session, errorCode))
    }

    /**
     * This Navigate is tied to moveToProfileConfirmation rather than gameProgressTransfer. Close
     * it with logNavigateConfirmationBackEnd.
     */
    override fun logNavigateConfirmationBackStart(): Session =
        Navigate(
            AppView.backButton,
            AppView.moveToProfileConfirmation,
            null,
            null,
        ).apply {
            logger.startSession(this)
        }

    override fun logNavigateConfirmationBackEnd(session: Session) {
        logger.log(SessionEnded(session))
    }
}
