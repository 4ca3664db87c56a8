/*
 * Decides whether the player gate applies. A config counts only when all three of its limits are
 * positive, and a location is gated when the config lists it. One lazily created implementation
 * serves every caller.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import com.netflix.mediaclient.service.config.PlayerGateConfig
import com.netflix.mediaclient.service.config.PlayerGateLocation

interface PlayerGateConfigProvider {

    val ngpPlayerGateConfig: PlayerGateConfig?

    val isFeatureSupported: Boolean
        get() {
            val config = ngpPlayerGateConfig
            // Example: 3 failures with ages 18 and 125 passes, while a null config or any of these
            // at 0 reports the feature as unsupported.
            return config != null && config.maximumGateFailures > 0
                && config.playerAgeGate.minimumAllowedAgeYears > 0
                && config.playerAgeGate.maximumAllowedAgeYears > 0
        }

    fun isLocationEnabled(location: PlayerGateLocation?): Boolean {
        // By operator precedence this reads as (location non-null and listed) || API_INITIATED, so
        // API_INITIATED is enabled even with no config.
        return location != null &&
            ngpPlayerGateConfig?.gateLocations?.contains(location) == true
            || location == PlayerGateLocation.API_INITIATED
    }

    companion object {

        /**
         * lazy builds the provider once, on first access.
         */
        val playerGateConfigProvider by lazy {
            createProvider()
        }

        private fun createProvider(): PlayerGateConfigProviderImpl =
            PlayerGateConfigProviderImpl()
    }
}
