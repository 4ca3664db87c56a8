package com.netflix.mediaclient.service.user

/**
 * Whether the SDK lands the player on the discovery home or the discovery profile gate, as the SDK
 * config asks, until that landing is handled (missing from the first commit;
 * LandingScreenResolverImpl implements it, the access check reads it).
 */
interface LandingScreenResolver {
    fun shouldShowDiscoveryHome(): Boolean

    fun shouldShowProfileGate(): Boolean

    fun markHandled()
}
