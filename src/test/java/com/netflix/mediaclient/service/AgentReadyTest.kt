package com.netflix.mediaclient.service

import com.netflix.games.cl.DefaultClLogger
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.nfgsdk.internal.TestPlatform
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An agent's ready listeners hear how its init ended, however the two meet. */
@RunWith(RobolectricTestRunner::class)
class AgentReadyTest {
    private class Plain : BaseAgent(TestPlatform.clientContext(), emptyList(), DefaultClLogger())

    @Test
    fun aListenerAddedAsTheInitFailsHearsTheFailure() {
        val agent = Plain()
        val failed = CountDownLatch(1)
        val listener = object : AgentReadyListener<Agent> {
            override fun onReady(agent: Agent) = Unit
            override fun onFailed() = failed.countDown()
        }
        // The init fails after the listener found no status yet, before its queueing runs.
        Thread {
            synchronized(agent) {
                agent.addReadyListener(listener)
                agent.initCompleted(CommonStatus.INTERNAL_FAILURE)
            }
        }.apply { isDaemon = true }.start()
        assertTrue(failed.await(5, TimeUnit.SECONDS))
    }
}
