/*
 * Starts a PerformanceMetricsManager on its own PerformanceCaptureThread with a test nanosecond
 * clock, moves that clock two seconds on, opens a navigation level session, and checks the one
 * SystemPerformanceTraceReported event the logger sends. The order matters. It drains after start
 * so the window opens at 0 ns, then moves the clock and opens the session. It drains again so the
 * capture thread has logged, and flushes the logger before the collected events are read.
 */
package com.netflix.nfgsdk.internal.qoe

import com.netflix.cl.Logger
import com.netflix.cl.SentEvents
import com.netflix.cl.model.AppView
import com.netflix.games.internal.Clock
import com.netflix.games.internal.TimeSource
import com.netflix.mediaclient.android.app.AppVisibilityTracker
import com.netflix.mediaclient.service.AgentRegistry
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.nfgsdk.internal.qoe.api.metrics.MetricType
import com.netflix.nfgsdk.internal.qoe.core.navigation.DefaultNavigationLogger
import com.netflix.nfgsdk.internal.qoe.impl.performance.PerformanceMetricsManager
import com.netflix.nfgsdk.internal.qoe.perf.capture.PerformanceCaptureThread
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The performance capture the QoE manager starts: a window of two seconds that a navigation level
 * closes is logged as a system performance trace with the collectors' summaries.
 */
@RunWith(RobolectricTestRunner::class)
class PerformanceCaptureTest {
    private val sent = SentEvents()
    private var nanos = 0L
    /**
     * Kept so restoreClock can put the global Clock.source back after the test swaps in its fake.
     */
    private val realClock = Clock.source

    @After
    fun restoreClock() {
        Clock.source = realClock
    }

    /**
     * Answers only getAgentRegistry, whose registry answers only getAppLifecycle with a new
     * AppVisibilityTracker; any other call throws UnsupportedOperationException naming the method.
     */
    private fun platform(): NetflixPlatform {
        val registry = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AgentRegistry::class.java)) { _, method, _ ->
            if (method.name == "getAppLifecycle") AppVisibilityTracker() else throw UnsupportedOperationException(method.name)
        }
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NetflixPlatform::class.java)) { _, method, _ ->
            if (method.name == "getAgentRegistry") registry else throw UnsupportedOperationException(method.name)
        } as NetflixPlatform
    }

    /**
     * Posts a marker to the thread's handler and waits up to five seconds; the handler runs its
     * queue in order, so all work posted before the marker has finished when the latch opens.
     */
    private fun PerformanceCaptureThread.drain() {
        val done = CountDownLatch(1)
        handler().post { done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
    }

    @Test
    fun aWindowOfTwoSecondsIsLoggedWithItsSummaries() {
        sent.start()
        Clock.source = object : TimeSource by realClock {
            override fun nanoTime(): Long = nanos
        }
        val thread = PerformanceCaptureThread()
        val manager = PerformanceMetricsManager(
            RuntimeEnvironment.getApplication(), platform(), true,
            listOf(PerformanceMetricsManager.Metric(MetricType.RuntimeMemory, listOf(), 60_000L)), thread
        )
        manager.start()
        thread.drain()
        nanos = TimeUnit.SECONDS.toNanos(2)

        DefaultNavigationLogger().startNavigationLevelSession(AppView.login, null)
        thread.drain()
        Logger.flush()
        manager.stop()

        val trace = sent.single { it.optString("type") == "SystemPerformanceTraceReported" }
        val window = trace.getJSONObject("data").getJSONArray("traceEvents").getJSONObject(0)
        // The fake clock read 0 ns at start and 2_000_000_000 ns at the navigation level, and dur
        // holds that span divided by 1000.
        assertEquals(2_000_000L, window.getLong("dur"))
        val capture = window.getJSONObject("args").getJSONObject("performanceCapture")
        assertEquals("foreground", capture.getString("appState"))
        assertTrue(capture.getJSONObject("summaries").getJSONObject("usedHeapMb").getLong("count") >= 1)
    }
}
