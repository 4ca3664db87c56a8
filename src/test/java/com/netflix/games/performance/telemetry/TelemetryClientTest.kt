/*
 * Builds TelemetryClientImpl with Transport, Recorder and AttributionGate fakes that add their
 * name to asked on each call and answer from the available and healthy fields, and a
 * DefaultEventSink that writes through the client log. sent captures what the log sends after
 * startLogger, so each test flushes and then reads the sent events in order. The unconfined
 * dispatcher lets the attribution callbacks run before shouldEnablePlayerAttribution returns.
 */
package com.netflix.games.performance.telemetry

import com.netflix.cl.Logger
import com.netflix.cl.SentEvents
import com.netflix.games.Callback
import com.netflix.games.NetflixGames
import com.netflix.games.cl.DefaultClLogger
import com.netflix.games.transport.Recorder
import com.netflix.games.transport.Transport
import com.netflix.mediaclient.service.MetricsService
import com.netflix.nfgsdk.internal.TestPlatform
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A CL event the game sends, and an in-game event it logs, reach the client log with the game's data;
 * player attribution asks the transport and the recorder before the gate.
 */
@RunWith(RobolectricTestRunner::class)
class TelemetryClientTest {
    private val sent = SentEvents()
    private var available = true
    private var healthy = true
    /**
     * Order in which the checks were asked, used to show the client stops at the first failing
     * one.
     */
    private val asked = ArrayList<String>()

    private val clientContext = TestPlatform.clientContext()

    private val client = TelemetryClientImpl(
        object : Transport {
            override fun isAvailable() = available.also { asked.add("transport") }
        },
        object : Recorder {
            override fun checkHealth() = healthy.also { asked.add("recorder") }
        },
        DefaultEventSink(NetflixGames.instance, DefaultClLogger(), object : MetricsService {}, clientContext),
        object : AttributionGate {
            override fun isEnabled() = true.also { asked.add("gate") }
        },
        NetflixGames.instance,
        coroutineContext = Dispatchers.Unconfined,
    )

    @Before
    fun startLogger() {
        sent.start()
    }

    @Test
    fun aClEventSentByTheGameIsLoggedWithItsData() {
        // The CL event's JSON fields are merged into the logged event itself, so level and stars
        // are read straight from it.
        client.sendCLEvent("game.inGame.LevelComplete", """{"level":3,"stars":"two"}""")
        // The in-game event keeps its checkpoint name, and its checkpointDesc comes out as an
        // empty string.
        client.logEvent(ProgressCheckpointComplete(2.0, "castle", "boss"))
        Logger.flush()

        assertEquals(2, sent.size)
        assertEquals("game.inGame.LevelComplete", sent[0].getString("type"))
        assertEquals(3, sent[0].getInt("level"))
        assertEquals("two", sent[0].getString("stars"))
        assertEquals("game.inGame.ProgressCheckpointComplete", sent[1].getString("type"))
        assertEquals("castle", sent[1].getString("checkpointName"))
        assertEquals("", sent[1].getString("checkpointDesc"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun eventDataOverTheByteLimitIsRefused() {
        // The data is over eight thousand bytes, more than the client accepts, so sendCLEvent
        // throws IllegalArgumentException.
        client.sendCLEvent("game.inGame.Big", """{"blob":"${"x".repeat(8000)}"}""")
    }

    @Test
    fun attributionIsOffWithoutAskingTheGateWhenTheTransportIsDownOrTheRecorderUnhealthy() {
        val results = ArrayList<Boolean?>()
        val callback = Callback<Boolean> { results.add(it.data) }

        // First call: every check passes, the answer is true, and transport, recorder and gate are
        // asked in that order.
        client.shouldEnablePlayerAttribution(callback)
        available = false
        // Transport down: the answer is false after asking only the transport.
        client.shouldEnablePlayerAttribution(callback)
        available = true
        healthy = false
        // Transport up but recorder unhealthy: false after transport and recorder, and the gate is
        // not asked once an earlier check fails.
        client.shouldEnablePlayerAttribution(callback)

        assertEquals(listOf(true, false, false), results)
        assertEquals(listOf("transport", "recorder", "gate", "transport", "transport", "recorder"), asked)
        // The form without a callback answers true here while healthy is still false.
        assertTrue(client.shouldEnablePlayerAttribution())
    }
}
