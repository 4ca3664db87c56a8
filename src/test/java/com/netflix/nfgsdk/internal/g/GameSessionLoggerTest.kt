/*
 * Tests the game-play session start and stop events for a signed-in player. Logger is started with
 * a Platform that collects every sent event, and a ServiceManager is built whose only agent is a
 * UserAgent proxy that reports an activated profile. GameSessionLogger runs over those services
 * and a GameSessionTracker. The test reports a player change, then pauses and stops a Robolectric
 * activity, and reads the gamePlaySessionId of the start and stop events back from the collected
 * list.
 */
package com.netflix.nfgsdk.internal.g

import android.app.Activity
import com.netflix.cl.Logger
import com.netflix.cl.Platform
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.games.player.access.PlayerAccessInfo
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.ServiceManager
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.TestPlatform
import com.netflix.nfgsdk.internal.game.GameSessionTracker
import java.util.Collections
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The game-play session as GamesSetup starts it: GameSessionLogger over the platform's services and
 * GameSessionTracker, for a signed-in player.
 */
@RunWith(RobolectricTestRunner::class)
class GameSessionLoggerTest {
    private val sent = Collections.synchronizedList(mutableListOf<JSONObject>())

    /**
     * filter iterates the list, and iterating a Collections.synchronizedList has to hold the
     * list's lock by hand.
     */
    private fun ids(type: String) = synchronized(sent) {
        sent.filter { it.getString("type").endsWith(type) }.map { it.getString("gamePlaySessionId") }
    }

    @Test
    fun aForegroundSessionStartsAndAProfileChangeRenewsItBeforeTheStop() {
        Logger.start(object : Platform {
            override fun send(events: List<JSONObject>, path: String?) {
                sent.addAll(events)
            }
        })
        // The proxy answers only getName and isCurrentProfileActivated, and returns null for any
        // other call.
        val userAgent = TestPlatform.proxy<UserAgent> { _, name, _ ->
            when (name) {
                "getName" -> "UserAgent"
                "isCurrentProfileActivated" -> true
                else -> null
            }
        }
        val services = ServiceManager(AgentRepository(TestPlatform.clientContext(), listOf(userAgent)))
        val game = Robolectric.buildActivity(Activity::class.java).setup()
        var started = 0

        // The callback counts session starts, and the assert below expects exactly one even though
        // the player changes afterwards.
        val logger = GameSessionLogger(services, TrackedGameSession(GameSessionTracker(RuntimeEnvironment.getApplication()))) { started++ }
        // The change from player-1 to player-2 comes before the stop, and the stop event is then
        // expected to carry a session id different from the start's.
        logger.updateGameState(PlayerAccessEvent(PlayerAccessInfo("player-1"), PlayerAccessInfo("player-2")))
        // Pausing and then stopping the activity moves the game to the background, after which a
        // GameplayStop event must have been sent.
        game.pause().stop()

        assertEquals(1, started)
        // single() fails if more than one start event or more than one stop event was sent, or if
        // none was.
        val start = ids("GameplayStart").single()
        val stop = ids("GameplayStop").single()
        assertTrue(start.isNotEmpty())
        assertNotEquals(start, stop)
    }
}
