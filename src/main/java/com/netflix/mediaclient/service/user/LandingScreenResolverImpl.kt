/*
 * Answers whether to open on discovery home or the profile gate from the SdkConfigAgent landing
 * screen, until the shared flag is set; after that both queries return false.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.service.config.SdkConfigAgent
import java.util.concurrent.atomic.AtomicBoolean

internal class LandingScreenResolverImpl(
    private val sdkConfigAgent: SdkConfigAgent,
    isHandled: () -> Boolean
) : LandingScreenResolver {
    /**
     * Lazy, so the lambda runs on the first query or markHandled, not at construction. It stores
     * the lambda's negated result.
     */
    private val isHandled by lazy {
        AtomicBoolean(!isHandled())
    }

    override fun shouldShowDiscoveryHome() = if (isHandled.get()) {
        false
    } else {
        sdkConfigAgent.getLandingScreen() == com.netflix.mediaclient.service.config.LandingScreen.DISCOVERY_HOME
    }

    override fun shouldShowProfileGate() = if (isHandled.get()) {
        false
    } else {
        sdkConfigAgent.getLandingScreen() == com.netflix.mediaclient.service.config.LandingScreen.PROFILE_GATE
    }

    override fun markHandled() {
        isHandled.set(true)
    }
}
