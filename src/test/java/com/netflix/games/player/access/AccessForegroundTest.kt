/*
 * Wires an AccessServiceImpl from proxies for the UI API, user agent, agent registry and platform,
 * a CheckAccessWorkflow whose checkPlayerAccess only counts calls and grants access, and an
 * EventManager carrying the AutomationEventHandler. The client log is started on a platform that
 * collects every event it sends. An AppVisibilityTracker registered on the app is what the
 * registry's getConfig hands back. After initialize, starting an activity brings the app to the
 * foreground, and the test waits for the moderation completion and the access checks, then reads
 * the automation broadcast and the logged check events.
 */
package com.netflix.games.player.access

import android.app.Activity
import com.netflix.cl.Logger
import com.netflix.cl.Platform
import com.netflix.games.cl.DefaultClLogger
import com.netflix.games.player.access.automation.AutomationEventHandler
import com.netflix.mediaclient.android.app.AppVisibilityTracker
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.AgentRegistry
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.nfgsdk.internal.CheckAccessWorkflow
import com.netflix.nfgsdk.internal.EventManager
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.TestPlatform
import com.netflix.nfgsdk.internal.TestPlatform.Companion.proxy
import com.netflix.nfgsdk.internal.automation.AutomationEvents
import com.netflix.nfgsdk.internal.game.GameAccessClient
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The access service on the app's foreground (ForegroundListener, ForegroundHandler), each check
 * logged by its PlayerAccessTracker, with the automation run's handler on its event manager, as
 * GamesSetup joins them.
 */
@RunWith(RobolectricTestRunner::class)
class AccessForegroundTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aForegroundedAppChecksAccessAgainAndTheAutomationRunHearsTheAccess() {
        // Synchronized because the log may send from another thread while the test reads the list;
        // the reads below also lock it while they filter.
        val logged = Collections.synchronizedList(mutableListOf<JSONObject>())
        Logger.start(object : Platform {
            override fun send(events: List<JSONObject>, path: String?) {
                logged.addAll(events)
            }
        })
        // Registered on the app so that activity lifecycle callbacks drive it; getConfig returns
        // this same tracker.
        val tracker = AppVisibilityTracker().also { app.registerActivityLifecycleCallbacks(it) }
        val moderationDone = AtomicInteger()
        // Counts completeModerationActivity calls; every UI call answers null.
        val ui = proxy<SdkUiApi> { _, name, _ -> if (name == "completeModerationActivity") moderationDone.incrementAndGet(); null }
        val userAgent = proxy<UserAgent> { _, name, _ -> if (name == "getCurrentPlayerId") "player-1" else null }
        val registry = proxy<AgentRegistry> { _, name, _ -> if (name == "getConfig") tracker else null }
        val platform = proxy<NetflixPlatform> { _, name, _ ->
            when (name) {
                "getAgentRegistry" -> registry
                "awaitInit" -> CommonStatus.OK
                else -> null
            }
        }
        val appContext = GameAppContext.getInstance(app)
        val checks = AtomicInteger()
        // Only checkPlayerAccess is overridden: each call increments checks and grants
        // PLAYER_ACCESS_OK with status OK.
        val workflow = object : CheckAccessWorkflow(appContext, platform, userAgent, DefaultClLogger(), DefaultClLogger(), GameAccessClient(userAgent), "game") {
            override suspend fun checkPlayerAccess(): AccessResult {
                checks.incrementAndGet()
                return AccessResult(AccessState.PLAYER_ACCESS_OK, CommonStatus.OK)
            }
        }
        val events = EventManager(appContext).apply { addHandler(AutomationEventHandler(app)) }
        // Delegates everything to the test platform's client context except getUiApi, which
        // returns the counting proxy.
        val clientContext = object : com.netflix.nfgsdk.internal.PlatformClientContext by TestPlatform.clientContext() {
            override fun getUiApi(): SdkUiApi = ui
        }
        val access = AccessServiceImpl(clientContext, platform, userAgent, workflow, events, DefaultClLogger())
        // initialize is awaited through awaitCall; the wait after it holds until the automation
        // broadcast has gone out.
        TestPlatform.awaitCall { access.initialize() }
        TestPlatform.waitFor { shadowOf(app).broadcastIntents.isNotEmpty() }
        // Before any activity has started, moderation has not been completed.
        assertEquals(0, moderationDone.get())

        // setup takes the activity through create, start and resume, which brings the app to the
        // foreground.
        Robolectric.buildActivity(Activity::class.java).setup()
        TestPlatform.waitFor { moderationDone.get() == 1 && checks.get() == 3 }

        assertEquals(1, moderationDone.get())
        assertEquals(3, checks.get())
        // single() shows the automation handler sent exactly one broadcast, with the
        // onUserStateChange event and a payload that contains the player's id.
        val sent = shadowOf(app).broadcastIntents.single()
        assertEquals(AutomationEvents.ACTION, sent.action)
        assertEquals("onUserStateChange", sent.getStringExtra(AutomationEvents.EXTRA_EVENT))
        assertTrue(sent.getStringExtra(AutomationEvents.EXTRA_PAYLOAD)!!.contains("player-1"))
        // Each check is logged by its tracker: a start, and an end that tells the access granted.
        Logger.flush()
        // Filtering happens under the lock, since a synchronized list only locks each single call.
        val ends = synchronized(logged) { logged.filter { it.getString("type").endsWith("PlayerAccessCheckEnd") } }
        assertEquals(3, ends.size)
        assertTrue(ends.all { it.getBoolean("success") })
        // endsWith("PlayerAccessCheck") matches the start events only, because the end type ends
        // in "CheckEnd"; the three starts pair with the three ends.
        assertEquals(3, synchronized(logged) { logged.count { it.getString("type").endsWith("PlayerAccessCheck") } })
    }
}
