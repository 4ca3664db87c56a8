/*
 * Tests two paths from the social API to the game. removeFriend runs through SocialApiImpl over a
 * SocialService with a fixed answer, on the Unconfined dispatcher. Events run through
 * SocialEventHandlerImpl: with gGlobalCallback set, an event arrives as JSON through
 * onSocialEvent. With gGlobalCallback null, it is printed to standard output as a UnitySendMessage
 * line, which the test captures. The @After hook clears the global callback so no test leaks it
 * into the next.
 */
package com.netflix.games.social

import android.os.Looper
import com.google.gson.Gson
import com.netflix.games.NetflixResult
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.player.profiles.Profile
import com.netflix.unity.api.NetflixEvent
import com.netflix.unity.api.NetflixPluginCallback
import com.netflix.unity.impl.NfUnitySdkInternal
import com.netflix.unity.impl.SdkContext
import com.netflix.unity.impl.SocialEventHandlerImpl
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * What the game gets back from the social API: removeFriend's server errors under the SDK's own codes,
 * and the friend and presence events, which reach the game through its callback or UnitySendMessage.
 */
@RunWith(RobolectricTestRunner::class)
class SocialApiTest {
    private val gson = Gson()

    @After
    fun noCallback() {
        NfUnitySdkInternal.gGlobalCallback = null
    }

    /** The social service's answer to a removal, as SocialServiceImpl hands it on. */
    private class Removal(val result: NetflixResult<String>) : SocialService {
        override fun addSocialEventHandler(handler: SocialEventHandler) = Unit
        override fun removeSocialEventHandler(handler: SocialEventHandler) = Unit
        /**
         * Only the removal answer matters here; the list and presence calls throw, and the panel
         * and handler calls do nothing.
         */
        override suspend fun sendSocialRequest(playerId: String) = result
        override suspend fun getBlockedProfiles(): NetflixResult<List<Profile>> = throw UnsupportedOperationException()
        override suspend fun getSocialProfiles(): NetflixResult<List<Profile>> = throw UnsupportedOperationException()
        override suspend fun showSocialPlayerPanel(playerId: String) = Unit
        override suspend fun getPresence(playerIds: List<String>): NetflixResult<Map<String, PresenceInfoResult>> =
            throw UnsupportedOperationException()
        override suspend fun showBlockPlayerPanel(playerId: String) = Unit
        override suspend fun showReportPlayerPanel(playerId: String) = Unit
    }

    /**
     * Unconfined starts the coroutine on the calling thread, and idling the main looper runs the
     * tasks queued on it, so got is set by the time it is read; if not, the !! throws.
     */
    private fun removeFriend(result: NetflixResult<String>): NetflixResult<String> {
        var got: NetflixResult<String>? = null
        SocialApiImpl(Removal(result), { _, _ -> }, coroutineContext = Dispatchers.Unconfined)
            .removeFriend("PLAYER-BEN") { got = it }
        shadowOf(Looper.getMainLooper()).idle()
        return got!!
    }

    @Test
    fun removeFriendReportsTheServersFriendshipErrorsUnderTheSdksCodes() {
        // Server code -6103 becomes -8003, and -6109 becomes -8004, each with the SDK's own
        // message for the new code.
        assertEquals(NetflixResult.withError<String>(-8003, ErrorCodes.getErrorString(-8003)),
            removeFriend(NetflixResult.withError(-6103, "friendship not found")))
        assertEquals(NetflixResult.withError<String>(-8004, ErrorCodes.getErrorString(-8004)),
            removeFriend(NetflixResult.withError(-6109, "not removed")))

        // A server code outside those two, -6204 here, passes through with its code unchanged and
        // no data.
        val other = removeFriend(NetflixResult.withError(-6204, "blocked"))
        assertNull(other.data)
        assertEquals(-6204, other.error!!.code)
        assertEquals("PLAYER-BEN", removeFriend(NetflixResult.withData("PLAYER-BEN")).data)
    }

    @Test
    fun friendAndPresenceEventsReachTheGame() {
        val handler = SocialEventHandlerImpl(object : SdkContext { override val gson = this@SocialApiTest.gson })
        val events = mutableListOf<String>()
        NfUnitySdkInternal.gGlobalCallback = object : NetflixPluginCallback {
            override fun onNfEvent(eventJson: String) = Unit
            override fun onProfileEvent(eventJson: String) = Unit
            override fun onSocialEvent(eventJson: String) { events.add(eventJson) }
        }
        handler.onFriendAdded(Profile("PLAYER-BEN", "Ben#1002"))
        // The callback gets a NetflixEvent envelope whose data field holds the profile as its own
        // JSON string, so it is parsed twice.
        val event = gson.fromJson(events.single(), NetflixEvent::class.java)
        assertEquals("onFriendAdded", event.type)
        assertEquals(Profile("PLAYER-BEN", "Ben#1002"), gson.fromJson(event.data, Profile::class.java))

        NfUnitySdkInternal.gGlobalCallback = null
        val stdout = System.out
        val out = ByteArrayOutputStream()
        // Standard output is swapped for an autoflushing buffer and restored in finally, so a
        // throwing handler cannot leave System.out redirected.
        System.setOut(PrintStream(out, true))
        try {
            handler.onPresenceUpdated(PresenceInfo("PLAYER-ANA", PresenceStatus.ONLINE, true))
        } finally {
            System.setOut(stdout)
        }
        val sent = out.toString()
        assertTrue(sent, sent.contains("UnitySendMessage NetflixGameObject.OnSocialEvent {\"type\":\"onPresenceUpdated\""))
        assertTrue(sent, sent.contains("PLAYER-ANA"))
    }
}
