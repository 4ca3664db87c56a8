/*
 * Builds the social repo from three agents looked up in the platform's agent registry. If the
 * platform or its registry is not initialized, it fails with IllegalStateException. A snapshot
 * metric is recorded only once all three agents resolve.
 */
package com.netflix.games.social.ui.impl

import com.netflix.games.social.SocialSnapshot
import com.netflix.games.social.ui.SocialRepo
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Provides the social repo implementation.
 */
object SocialRepoProvider {
    fun provideSocialRepo(): SocialRepo {
        // This lookup is by name and uses a safe cast, so a missing agent or one of another type
        // gives null.
        val gfAgent: GameFeaturesAgent? = NetflixPlatformProvider.getNetflixPlatformProperty()
            ?.agentRegistry
            ?.getAgent("GameFeaturesAgent") as? GameFeaturesAgent
        // Unlike the name lookup, a registry that exists but lacks this agent throws
        // IllegalArgumentException. Null only arises when the platform property or its registry is
        // absent.
        val sdkAgent: SdkConfigAgent? = NetflixPlatformProvider.getNetflixPlatformProperty()
            ?.agentRegistry
            ?.let {
                    it.getAgent(SdkConfigAgent::class.java)
                        ?: throw IllegalArgumentException("Required value was null.")
                }
        val userAgent: UserAgent? = NetflixPlatformProvider.getNetflixPlatformProperty()
            ?.agentRegistry
            ?.let { it.getAgent(UserAgent::class.java) ?: throw IllegalArgumentException("Required value was null.") }
        // These checks turn the null cases into one error, e.g. no platform property gives
        // PLATFORM_NOT_INITIALIZED.
        if (gfAgent == null) throw IllegalStateException("PLATFORM_NOT_INITIALIZED")
        if (sdkAgent == null) throw IllegalStateException("PLATFORM_NOT_INITIALIZED")
        if (userAgent == null) throw IllegalStateException("PLATFORM_NOT_INITIALIZED")
        SocialSnapshot.metrics.record()
        return SocialRepoImpl(gfAgent.metricsCollectorBuilder(), sdkAgent, userAgent)
    }
}
