/*
 * Hands links to the deep links API from DeepLinksApiFactory and reads back which deepLink value
 * the client log's context puts on the next event. handOver calls handleDeepLink, then logs and
 * flushes heartbeats until the expected link, with its processedByGame query parameter, shows up
 * on one.
 */
package com.netflix.games.messaging.impl

import com.netflix.cl.Logger
import com.netflix.cl.SentEvents
import com.netflix.cl.model.context.DeepLinkInput
import com.netflix.cl.model.event.discrete.AppHeartbeat
import com.netflix.games.messaging.deeplinks.DeepLinksApiFactory
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.TestPlatform
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A link the game hands over with handleDeepLink goes into the client log's context, marked with
 * whether the game processed it, so that every event after it carries the link.
 */
@RunWith(RobolectricTestRunner::class)
class HandleDeepLinkTest {
    private val sent = SentEvents()
    private val deepLinks = DeepLinksApiFactory.create(
        GameAppContext.getInstance(RuntimeEnvironment.getApplication()),
        TestPlatform.proxy<UserAgent> { _, _, _ -> null },
    )

    /**
     * Runs after each test: a DeepLinkInput is added and then removed again using the value
     * addContext returns.
     */
    @After
    fun dropTheLink() {
        Logger.removeContext(Logger.addContext(DeepLinkInput(false, "", 1.0)))
    }

    /**
     * Logs a heartbeat and flushes so it is sent, then scans the last sent event's context array
     * for the first entry with a deepLink string; the result is null when no entry has one.
     */
    private fun linkOfTheNextEvent(): String? {
        Logger.logEvent(AppHeartbeat())
        Logger.flush()
        val contexts = sent.last().getJSONArray("context")
        return (0 until contexts.length()).firstNotNullOfOrNull { contexts.getJSONObject(it).optString("deepLink", null) }
    }

    private fun handOver(url: String, processedByGame: Boolean, expected: String) {
        @Suppress("DEPRECATION")
        deepLinks.handleDeepLink(url, processedByGame)
        // The link may be applied after handleDeepLink returns, so the condition is polled; the
        // assert that follows reports the mismatch if the wait ended without it.
        TestPlatform.waitFor { linkOfTheNextEvent() == expected }
        assertEquals(expected, linkOfTheNextEvent())
    }

    @Test
    fun theLinkIsInTheContextOfLaterEventsWithWhetherTheGameProcessedIt() {
        // Capture must start before the first heartbeat is logged, or sent would miss it.
        sent.start()
        // This link already has a query, so processedByGame is joined with &; the second link has
        // none and gets ? instead.
        handOver("https://links.example/g/abc?from=chat", true, "https://links.example/g/abc?from=chat&processedByGame=true")
        handOver("https://links.example/g/def", false, "https://links.example/g/def?processedByGame=false")
    }
}
