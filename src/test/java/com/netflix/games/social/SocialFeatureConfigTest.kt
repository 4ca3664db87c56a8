/*
 * Tests getSocialFeatureConfig on a ProfileSyncTask whose agent provider is a proxy, returning the
 * given SDK config for getAgent and null for anything else. The SDK config is itself a proxy keyed
 * by method name, so only socialUiConfig and getSocialFeatureFlags have answers. With a config,
 * the WEBVIEW experience and the flags pass through and social is on.
 */
package com.netflix.games.social

import com.netflix.games.social.ui.FeatureFlag
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.SocialUiConfig
import com.netflix.games.social.ui.SocialUiExperience
import com.netflix.mediaclient.service.AgentProvider
import com.netflix.mediaclient.service.Lifecycle2
import com.netflix.mediaclient.service.ProfileSyncTask
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.nfgsdk.internal.TestPlatform
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The social config SocialUtil reads from the game features agent: social is on with the SDK
 * config's friends flag, and the config's social experience picks the web app or the SDK's own
 * screens; with no SDK config, social is off on the SDK's screens.
 */
@RunWith(RobolectricTestRunner::class)
class SocialFeatureConfigTest {
    /**
     * Answers each call by method name alone, ignoring arguments. Unnamed methods get null, which
     * makes Proxy throw NullPointerException for a method with a primitive return type.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private val clientContext = TestPlatform.clientContext()

    /**
     * getAgent answers with the same SDK config whatever agent type is asked for.
     */
    private fun gameFeatures(sdkConfig: SdkConfigAgent?) = ProfileSyncTask(clientContext, emptyList()).also {
        (it as Lifecycle2).agentProvider = proxy<AgentProvider> { name -> if (name == "getAgent") sdkConfig else null }
    }

    @Test
    fun theSdkConfigNamesTheExperienceAndTheFriendsFlagTurnsSocialOn() {
        val flags = SocialFeatureFlags(friends = FeatureFlag(true), blocking = FeatureFlag(true))
        val sdkConfig: SdkConfigAgent = proxy { name ->
            when (name) {
                "socialUiConfig" -> SocialUiConfig("WEBVIEW")
                "getSocialFeatureFlags" -> flags
                else -> null
            }
        }
        val config = gameFeatures(sdkConfig).getSocialFeatureConfig()
        assertTrue(config.isSocialEnabled())
        assertEquals(SocialUiExperience.WEBVIEW, config.getSocialUiExperience())
        assertEquals(flags, config.getFeatureFlags())
    }

    @Test
    fun withoutSdkConfigSocialIsOffOnTheSdkScreens() {
        val config = gameFeatures(null).getSocialFeatureConfig()
        assertFalse(config.isSocialEnabled())
        assertEquals(SocialUiExperience.NONE, config.getSocialUiExperience())
    }
}
