package com.netflix.nfgsdk.internal.g

import com.netflix.games.player.access.EventHandler
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.games.player.access.PlayerTransferInfo
import com.netflix.nfgsdk.internal.game.GameSessionTracker

/**
 * The game-play session GameSessionLogger starts, stops, beats and renews (missing from the first
 * commit, written from that caller).
 */
interface GameSession {
    val sessionId: String?

    fun start()

    fun stop()

    fun heartbeat()

    fun renewSession(reason: String)
}

/** The session as GameSessionTracker runs it: a renewal resets it, under the reason given. */
class TrackedGameSession(private val tracker: GameSessionTracker) : GameSession {
    override val sessionId: String?
        get() = tracker.sessionId()

    override fun start() = tracker.start()

    override fun stop() = tracker.stop()

    override fun heartbeat() = tracker.heartbeat()

    override fun renewSession(reason: String) = tracker.reset(reason)
}

/** The player's access changes as the game's event handlers hear them, handed to the session logger. */
class GameSessionEvents(private val logger: GameSessionLogger) : EventHandler {
    override fun onNetflixUiShown() {}

    override fun onNetflixUiHidden() {}

    override fun onPlayerAccessChanged(playerAccessEvent: PlayerAccessEvent) = logger.updateGameState(playerAccessEvent)

    override fun onPlayerTransfer(playerTransferInfo: PlayerTransferInfo) {}
}
