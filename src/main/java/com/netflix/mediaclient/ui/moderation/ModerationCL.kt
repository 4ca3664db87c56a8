package com.netflix.mediaclient.ui.moderation

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.game.ErrorType

/**
 * The moderation screen's client-log events (missing from the first commit; ModerationCLImpl
 * implements it, ModerationViewModel calls it).
 */
interface ModerationCL {
    fun logViewCommunityGuidelinesButtonPressed(parentView: AppView)

    fun logModerationAcknowledgementButtonPressed(parentView: AppView)

    /** Starts a navigation session and returns it, for [logNavigateEnd] or [logNavigateFailed]. */
    fun logNavigateStart(appView: AppView, parentView: AppView, commandValue: CommandValue): Session

    fun logNavigateEnd(session: Session)

    fun logNavigateFailed(session: Session, reason: String)

    fun logErrorOccurred(errorType: ErrorType, reason: String)

    fun logBackButtonPressed(parentView: AppView)
}
