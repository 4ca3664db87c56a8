/*
 * Turns social-screen interactions (rows and player cards shown, social actions chosen, cancelled
 * or dismissed, and plain selections) into client-logging events sent through a ClLogger. Each
 * player-related method first needs a non-null profileUcid. Without one it logs a warning and
 * returns without sending an event. Otherwise it builds a metric with toDbRecord and sends an
 * event that carries the current gamePlaySessionId, followed by a debug line. Row presentations
 * share a per-instance set of player ids, so each player's row event goes out at most once.
 */
package com.netflix.games.social.logging

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.discrete.game.SocialActionSelected
import com.netflix.cl.model.event.discrete.game.SocialPlayerCardPresented
import com.netflix.cl.model.event.discrete.game.SocialPlayerRowPresented
import com.netflix.cl.model.game.GamePlayerList
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.DefaultClLogger as ClLoggerImpl
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.metrics.toDbRecord
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider

/**
 * Holds the logger that every method writes through, plus the row de-duplication set, so
 * de-duplication only covers calls made on the same instance.
 */
class SocialClImpl private constructor(
    private val logger: ClLogger
) : SocialCl {
    // Track which players have been logged to avoid duplicates
    private val loggedRowKeys = mutableSetOf<String>()

    /**
     * This is the only constructor callers outside the class can reach, so they always get a
     * DefaultClLogger.
     */
    constructor() : this(ClLoggerImpl())

    /**
     * The set is keyed on playerId alone. Once a player's row event is sent, later calls for that
     * player return silently, even with a different row, rowIndex or view, and nothing in the
     * class removes entries.
     */
    override fun logSocialPlayerRowPresented(
        profileUcid: String?, view: AppView, row: GamePlayerList, rowIndex: Int,
        socialsPlayer: SocialPlayer
    ) {
        if (profileUcid == null) {
            Log.w(TAG, "logSocialPlayerRowPresented: profileUcid is null")
            return
        }

        // Only log each player once to avoid duplicate events
        if (loggedRowKeys.add(socialsPlayer.playerId)) {
            val metric = toDbRecord(socialsPlayer, profileUcid)
            // rowIndex goes out as a Double, so index 3 is sent as 3.0, and the last two arguments
            // are left null.
            logger.log(SocialPlayerRowPresented(
                NetflixPlatformProvider.gamePlaySessionId,
                row,
                rowIndex.toDouble(),
                metric,
                view,
                null,
                null
            ))
            // This line is inside the add check, so the debug line appears only for the first
            // event sent for each player.
            Log.d(TAG, "logSocialPlayerRowPresented() called with: profileUcid = $profileUcid, view = $view, row = $rowIndex, socialsPlayer = $socialsPlayer, ")
        }
    }

    override fun logSocialActionSelected(
        profileUcid: String?, parentView: AppView?, appView: AppView,
        socialsPlayer: SocialPlayer, action: SocialAction
    ) {
        if (profileUcid == null) {
            Log.w(TAG, "logSocialActionSelected: profileUcid is null")
            return
        }
        val metric = toDbRecord(socialsPlayer, profileUcid)
        // The when is an exhaustive expression over SocialAction, so adding an enum value fails
        // compilation until it is mapped here.
        val command = when (action) {
                SocialAction.BLOCK -> CommandValue.BlockPlayerCommand
                SocialAction.UNBLOCK -> CommandValue.UnblockPlayerCommand
                SocialAction.INVITE -> CommandValue.SendFriendRequestCommand
                SocialAction.ACCEPT_INVITE -> CommandValue.AcceptFriendRequestCommand
                SocialAction.DECLINE_INVITE -> CommandValue.DeclineFriendRequestCommand
                SocialAction.REPORT -> CommandValue.ReportPlayerCommand
                SocialAction.REMOVE_FRIEND -> CommandValue.RemoveFriendCommand
                // INVITE_SENT has no command, so choosing it sends no event and only produces the
                // warning below.
                SocialAction.INVITE_SENT -> null
            }
        if (command != null) {
            logger.log(SocialActionSelected(
                NetflixPlatformProvider.gamePlaySessionId,
                metric,
                appView,
                parentView,
                command,
                null
            ))
            Log.d(TAG, "logSocialActionSelected() called with: profileUcid = $profileUcid, parentView = $parentView, socialsPlayer = $socialsPlayer, command = $command, ")
            return
        } else {
            Log.w(TAG, "logSocialActionSelected: command value for social action ($action) is missing")
        }
    }

    override fun logSocialPlayerCardPresented(
        profileUcid: String?, parentView: AppView,
        appView: AppView, socialsPlayer: SocialPlayer
    ) {
        if (profileUcid == null) {
            Log.w(TAG, "logSocialPlayerCardPresented: profileUcid is null")
            return
        }
        val metric = toDbRecord(socialsPlayer, profileUcid)
        logger.log(SocialPlayerCardPresented(
            NetflixPlatformProvider.gamePlaySessionId,
            parentView,
            metric,
            appView,
            null,
            null
        ))
        Log.d(TAG, "logSocialPlayerCardPresented() called with: profileUcid = $profileUcid, parentView = $parentView, socialPlayerCardPresented = $socialsPlayer, appView = $appView")
    }

    /**
     * Sends the same SocialActionSelected event as logSocialActionSelected, but with CancelCommand
     * in place of a command mapped from a SocialAction.
     */
    override fun logSocialActionSelectedCancelled(
        profileUcid: String?,
        parentView: AppView,
        appView: AppView,
        socialsPlayer: SocialPlayer
    ) {
        if (profileUcid == null) {
            Log.w(TAG, "logSocialActionSelectedCancelled: profileUcid is null")
            return
        }
        val metric = toDbRecord(socialsPlayer, profileUcid)
        logger.log(SocialActionSelected(
            NetflixPlatformProvider.gamePlaySessionId,
            metric,
            appView,
            parentView,
            CommandValue.CancelCommand,
            null
        ))
        Log.d(TAG, "logSocialActionSelectedCancelled() called with: profileUcid = $profileUcid, parentView = $parentView, socialsPlayer = $socialsPlayer, ")
    }

    /**
     * Works like the cancelled variant but reports CloseCommand, and its debug message calls the
     * event "Closed".
     */
    override fun logSocialActionSelectedDismissed(
        profileUcid: String?,
        parentView: AppView,
        appView: AppView,
        socialsPlayer: SocialPlayer
    ) {
        if (profileUcid == null) {
            Log.w(TAG, "logSocialActionSelectedDismissed: profileUcid is null")
            return
        }
        val metric = toDbRecord(socialsPlayer, profileUcid)
        logger.log(SocialActionSelected(
            NetflixPlatformProvider.gamePlaySessionId,
            metric,
            appView,
            parentView,
            CommandValue.CloseCommand,
            null
        ))
        Log.d(TAG, "logSocialActionSelectedClosed() called with: profileUcid = $profileUcid, parentView = $parentView, socialsPlayer = $socialsPlayer, ")
    }

    /**
     * Takes no profile id or player, so it skips the null check and toDbRecord and always logs,
     * and its Selected event carries no gamePlaySessionId.
     */
    override fun logSelectedEvent(
        parentView: AppView?,
        view: AppView
    ) {
        logger.log(Selected(
            view,
            parentView,
            CommandValue.SelectCommand,
            null
        ))
        Log.d(TAG, "logSelectedEvent() called with: view = $view, ")
    }

    companion object {
        private const val TAG = "SocialClImpl"
    }
}
