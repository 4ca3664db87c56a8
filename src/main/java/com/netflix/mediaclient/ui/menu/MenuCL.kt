package com.netflix.mediaclient.ui.menu

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.DefaultClLogger
import com.netflix.games.cl.ErrorReporter

/**
 * The games menu's client log (missing from the first commit; written from the menu fragment, its
 * repository and its action handler): the entries the player taps, as Selected events, and the
 * errors the repository meets, through the shared error reporter (which adds the game play session).
 *
 * @param gamePlaySessionId the game play session the menu was opened in, as the fragment read it
 */
class MenuCL(val gamePlaySessionId: String?) {
    private val errorReporter = ErrorReporter(DefaultClLogger())

    /** An error of the menu's own requests (the help page's address), with the step's code. */
    fun logErrorOccurred(message: String, code: Int) {
        errorReporter.logSimpleError(ErrorType.config, code.toString(), message)
    }

    fun logAchievementsTapped() = logSelected(AppView.achievementsList)

    fun logFriendsListTapped() = logSelected(AppView.gameSocialFriendsList)

    fun logGuestStartMembershipButtonClicked() = logSelected(AppView.getStartedButton)

    fun logGuestSignInButtonClicked() = logSelected(AppView.signInButton)

    private fun logSelected(view: AppView) {
        Logger.INSTANCE.logEvent(Selected(view, null, CommandValue.SelectCommand, null))
    }
}
