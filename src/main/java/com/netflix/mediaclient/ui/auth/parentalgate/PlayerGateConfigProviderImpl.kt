/*
 * Supplies the player gate config. It returns either a fixed config when the companion test flag
 * is set, or the config from the SDK config agent in the platform's agent registry. The getter
 * recomputes on every read, so changing the flag or the registry affects the next read.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.PlayerAgeGate
import com.netflix.mediaclient.service.config.PlayerGateConfig
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.service.config.SdkConfigAgent

class PlayerGateConfigProviderImpl : PlayerGateConfigProvider {

    override val ngpPlayerGateConfig: PlayerGateConfig?
        get() {
            if (enablePlayerGateForTest) {
                // The test config gates eight locations, allows 3 failures and accepts ages 18 to
                // 125. It leaves out API_INITIATED, which isLocationEnabled enables anyway.
                return PlayerGateConfig(
                    gateLocations = listOf(
                        PlayerGateLocation.PRIVACY_POLICY,
                        PlayerGateLocation.SDK_HELP_PAGE,
                        PlayerGateLocation.LEARN_MORE_PAGE,
                        PlayerGateLocation.IN_GAME_MENU,
                        PlayerGateLocation.SIGN_UP,
                        PlayerGateLocation.SIGN_IN,
                        PlayerGateLocation.RESET_PASSWORD,
                        PlayerGateLocation.APP_OPEN
                    ),
                    maximumGateFailures = 3,
                    playerAgeGate = PlayerAgeGate(
                        minimumAllowedAgeYears = 18,
                        maximumAllowedAgeYears = 125
                    )
                )
            }
            // With no platform property or agent registry, the config is null, which
            // PlayerGateDialog treats as no gate.
            val agentProvider = NetflixPlatformProvider
                .netflixPlatformProperty
                ?.agentRegistry
                ?: return null
            // Once a registry exists, a missing SdkConfigAgent throws IllegalArgumentException
            // rather than yielding null.
            val agentConfig = requireNotNull(agentProvider.getAgent(SdkConfigAgent::class.java))
            return agentConfig.playerGateConfig()
        }

    companion object {
        /**
         * Mutable companion flag, read each time ngpPlayerGateConfig is accessed.
         */
        var enablePlayerGateForTest = false
    }
}
