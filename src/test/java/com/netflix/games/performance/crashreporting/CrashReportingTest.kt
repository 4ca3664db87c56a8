/*
 * Wraps a CrashReporterImpl in CrashReportingApiWrapper over a ReporterBackend fake that records
 * each call as a string and returns whatever config the test holds when asked. reporterConfig
 * reads the mutable config field, so swapping it mid-test changes how later API calls are gated.
 * The ClLogger fake records only throwables, so the order of backend and log entries shows which
 * one is reached first.
 */
package com.netflix.games.performance.crashreporting

import android.content.Context
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.android.app.ActivityStateTracker
import com.netflix.mediaclient.service.config.SdkConfigAgent
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The crash reporting API the game calls: the config is the backend's current one, attributes are held
 * back while data is scrubbed, attachments only go through while enabled, a handled exception reaches
 * the backend and then the client log, and the config listener is the backend's.
 */
@RunWith(RobolectricTestRunner::class)
class CrashReportingTest {
    private val calls = ArrayList<String>()
    /**
     * Read by the backend on every reporterConfig call; it starts with scrubbing and attachments
     * off.
     */
    private var config = config(scrub = false, attachments = false)
    private var listener: ConfigChangeListener? = null

    /**
     * Only scrub and attachments vary; the other arguments stay the same in every config built
     * here.
     */
    private fun config(scrub: Boolean, attachments: Boolean) = CrashReporterConfig(
        "token", "com.example.game", "1.0", 1L, null, null, null, true, scrub, false, attachments,
    )

    private val backend = object : ReporterBackend {
        override val symbolicationId = "sym"
        override fun initialize(context: Context, token: String, registrar: ActivityStateTracker, agent: SdkConfigAgent) {}
        override fun updatePlayerId(playerId: String?) {}
        override fun reporterConfig(context: Context) = config
        override fun registerConfigChangeListener(listener: ConfigChangeListener) {
            // Kept so that the test can fire the listener itself and see the config reach the
            // listener given to the API.
            this@CrashReportingTest.listener = listener
        }
        override fun addAttribute(key: String, value: String) { calls.add("attribute $key=$value") }
        override fun leaveBreadcrumb(message: String) { calls.add("breadcrumb $message") }
        override fun addAttachment(file: File) { calls.add("attach ${file.name}") }
        override fun removeAllAttachments() { calls.add("detach") }
        override fun logHandledException(e: Throwable) { calls.add("backend ${e.message}") }
    }

    private val logger = object : ClLogger {
        override fun startSession(session: Session): Long? = null
        override fun endSession(ended: SessionEnded) = false
        override fun logThrowable(t: Throwable) { calls.add("log ${t.message}") }
        override fun logEvent(event: DiscreteEvent) {}
    }

    private val api = CrashReportingApiWrapper(CrashReporterImpl(RuntimeEnvironment.getApplication(), backend, logger))

    @Test
    fun theGamesCallsReachTheBackendAsTheConfigAllows() {
        // Under the first config the attribute goes through, but the attachment is dropped because
        // attachments are off.
        api.addAttribute("level", "3")
        api.addAttachment(File("save.dat"))
        config = config(scrub = true, attachments = true)
        // With scrubbing now on, player=p1 is held back, while log.txt goes through;
        // removeAllAttachments reaches the backend as detach.
        api.addAttribute("player", "p1")
        api.addAttachment(File("log.txt"))
        api.removeAllAttachments()
        // The handled exception reaches the backend first and the client log second, which gives
        // "backend boom" before "log boom".
        api.logHandledException(IllegalStateException("boom"))

        assertEquals(listOf("attribute level=3", "attach log.txt", "detach", "backend boom", "log boom"), calls)
        // crashReporterConfig follows the config the backend returns now, not the one it returned
        // at construction.
        assertEquals(true, api.crashReporterConfig.shouldScrubData)
        assertEquals("sym", api.getSymbolicationId())
    }

    @Test
    fun theConfigListenerIsTheBackendsAndForceCrashThrows() {
        val heard = ArrayList<CrashReporterConfig>()
        // The API passes this listener on to the backend, so firing the backend's listener
        // delivers the config into heard.
        api.registerConfigChangeListener { heard.add(it) }
        listener!!.onConfigChanged(config)
        assertEquals(listOf(config), heard)
        // If forceCrash returns, the AssertionError thrown next is an Error, so it escapes the
        // RuntimeException catch and fails the test.
        try {
            api.forceCrash()
            throw AssertionError("forceCrash returned")
        } catch (e: RuntimeException) {
            assertEquals("Force crash nfgsdk", e.message)
        }
    }
}
