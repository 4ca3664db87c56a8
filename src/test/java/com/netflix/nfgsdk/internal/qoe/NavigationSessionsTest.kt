/*
 * Checks the client-log events emitted for navigation-level and render sessions, captured by a
 * SentEvents collector started before each test. types() flushes the Logger, returns each captured
 * event's type in order and clears the collector, so each call sees only the events since the
 * previous one. A navigation level that is stopped logs NavigationLevel then SessionEnded; one
 * that is canceled logs SessionCanceled instead. The render tracker keeps at most one open
 * session: starting another cancels the first, and ending one that is no longer open logs nothing.
 */
package com.netflix.nfgsdk.internal.qoe

import com.netflix.cl.Logger
import com.netflix.cl.SentEvents
import com.netflix.cl.model.AppView
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import com.netflix.nfgsdk.internal.qoe.core.navigation.DefaultNavigationLogger
import com.netflix.nfgsdk.internal.qoe.impl.navigation.OriginationTrackingInfo
import com.netflix.nfgsdk.internal.qoe.impl.navigation.RenderNavigationSessionTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A screen's navigation level and its rendering are logged as client-log sessions, ended or canceled by how they end. */
@RunWith(RobolectricTestRunner::class)
class NavigationSessionsTest {
    private val sent = SentEvents()

    @Before
    fun startLogger() {
        sent.start()
    }

    private fun types(): List<String> {
        Logger.flush()
        // clear runs after the map has copied the types, so the returned list still holds this
        // batch.
        return sent.map { it.getString("type") }.also { sent.clear() }
    }

    @Test
    fun navigationLevelIsLoggedWithItsTrackingAndEndedOrCanceled() {
        val navigation = DefaultNavigationLogger()
        // The tracking info's origination, deeplink, goes into the started event's trackingInfo
        // object.
        val level = navigation.startNavigationLevelSession(AppView.login, OriginationTrackingInfo("deeplink"))
        navigation.stopNavigationLevelSession(level)
        // Flushing first puts the started event into the collector so sent[0] can be read before
        // types() clears it.
        Logger.flush()
        val started = sent[0]
        // started was taken before types() cleared the collector, so it can still be checked
        // below.
        assertEquals(listOf("NavigationLevel", "SessionEnded"), types())
        assertEquals("login", started.getString("view"))
        assertEquals("deeplink", started.getJSONObject("trackingInfo").getString("origination"))

        // A null tracking info is accepted, and canceling instead of stopping closes the session
        // with SessionCanceled.
        navigation.cancelNavigationLevelSession(navigation.startNavigationLevelSession(AppView.registration, null))
        assertEquals(listOf("NavigationLevel", "SessionCanceled"), types())
        // With no view, no session starts and the returned id is -1.
        assertEquals(-1L, navigation.startNavigationLevelSession(null, null))
    }

    @Test
    fun aNewRenderCancelsTheOneInProgressAndOnlyAnOpenRenderEnds() {
        val render = RenderNavigationSessionTracker()
        render.startSession()
        // The second start cancels the first render session, logging SessionCanceled before its
        // own RenderNavigationLevel.
        render.startSession()
        render.endSession(RenderCompletionReason.Success)
        // The session was already ended by Success, so this Canceled end adds no event.
        render.endSession(RenderCompletionReason.Canceled)

        assertEquals(listOf("RenderNavigationLevel", "SessionCanceled", "RenderNavigationLevel", "SessionEnded"), types())
        // After the end, no exclusive RenderNavigationLevel session remains open in the Logger.
        assertFalse(Logger.existExclusiveSession("RenderNavigationLevel"))
    }
}
