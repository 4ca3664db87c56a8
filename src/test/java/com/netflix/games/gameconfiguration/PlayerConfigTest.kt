package com.netflix.games.gameconfiguration

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.netflix.mediaclient.service.config.PlayerConfigCache
import com.netflix.nfgsdk.internal.graphql.data.OperationJson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The player's experimentation config, as the config agent reads it for getExperimentationPlayerConfig: from the
 * stand-in backend (NgpInGameConfig) while the network is validated, else the stored one, and only for the custom
 * context it was read for.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerConfigTest {
    private val app = RuntimeEnvironment.getApplication()
    private val connectivity = app.getSystemService(ConnectivityManager::class.java)!!

    private fun network(validated: Boolean) {
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        if (validated) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, caps)
    }

    @Test
    fun theConfigIsReadFromTheServerAndKeptForItsContext() = runBlocking {
        val cache = PlayerConfigCache(app, OperationJson.client(OperationJson.signedIn()))
        network(validated = true)
        assertEquals("{}", cache.getConfig("P1", mapOf("level" to "3")))

        network(validated = false)
        assertEquals("{}", cache.getConfig("P1", mapOf("level" to "3")))
        assertNull(cache.getConfig("P1", mapOf("level" to "4")))
    }
}
