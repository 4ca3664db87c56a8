package com.netflix.games.social

import com.netflix.games.social.ui.SocialFeatureFlags

/**
 * Whether social is on, and its feature flags, as the game menu asks (missing from the first commit;
 * MenuSettingsViewModel calls it). SocialUtil holds both, from the game features agent's social config.
 */
object SocialConfig {
    fun isEnabled(): Boolean = SocialUtil.isEnabled

    fun featureFlags(): SocialFeatureFlags = SocialUtil.socialFeatureFlags

    /** Whether the NRTS events handler records the messages it gets: no config names the switch, so off. */
    fun isNrtsMetricsEnabled(): Boolean = false
}
