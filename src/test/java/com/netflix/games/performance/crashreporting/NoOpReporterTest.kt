/*
 * Builds NoOpReporter instances over an SdkConfigAgent proxy whose features call returns the given
 * feature names and which runs default interface methods, so the feature set is the only input
 * that varies. Each reporter is initialized and then given a listener that collects the configs it
 * publishes, and updatePlayerId is the call that publishes one.
 */
package com.netflix.games.performance.crashreporting

import com.netflix.mediaclient.android.app.AppVisibilityTracker
import com.netflix.mediaclient.service.config.ConfigFeatures
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.util.HashUtils
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The backend the SDK has: in a kids game (the config's KIDS_GAME feature) data is scrubbed and the
 * player's id goes out hashed; elsewhere it goes out as it is. Each update reaches the listener.
 */
@RunWith(RobolectricTestRunner::class)
class NoOpReporterTest {
    private fun agent(vararg features: String): SdkConfigAgent =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SdkConfigAgent::class.java), InvocationHandler { proxy, method, args ->
            when {
                method.name == "features" -> ConfigFeatures(features.toSet())
                // Default methods run their own body through invokeDefault; any other abstract
                // call throws, so a test fails loudly if the reporter asks the agent for anything
                // else.
                method.isDefault -> InvocationHandler.invokeDefault(proxy, method, *(args ?: emptyArray()))
                else -> throw UnsupportedOperationException(method.name)
            }
        }) as SdkConfigAgent

    private fun reporter(agent: SdkConfigAgent, heard: MutableList<CrashReporterConfig>) = NoOpReporter().apply {
        initialize(RuntimeEnvironment.getApplication(), "token", AppVisibilityTracker(), agent)
        registerConfigChangeListener { heard.add(it) }
    }

    @Test
    fun aKidsGameScrubsDataAndHashesThePlayerId() {
        val heard = ArrayList<CrashReporterConfig>()
        val reporter = reporter(agent("KIDS_GAME"), heard)
        assertEquals(true, reporter.reporterConfig(RuntimeEnvironment.getApplication()).shouldScrubData)

        reporter.updatePlayerId("p1")

        // In a kids game the published id is HashUtils.createHash of the digest of "p1"; single()
        // also shows exactly one config was published for the update.
        assertEquals(HashUtils.createHash(HashUtils.digest("p1")), heard.single().playerId)
        // The hashed id is 64 characters long.
        assertEquals(64, heard.single().playerId!!.length)
    }

    @Test
    fun otherGamesSendThePlayerIdAsItIs() {
        val heard = ArrayList<CrashReporterConfig>()
        reporter(agent("SOCIAL"), heard).updatePlayerId("p1")

        // Under SOCIAL alone, the id passes unchanged and scrubbing stays off.
        assertEquals("p1", heard.single().playerId)
        assertEquals(false, heard.single().shouldScrubData)
    }
}
