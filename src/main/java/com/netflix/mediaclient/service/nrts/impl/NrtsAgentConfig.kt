package com.netflix.mediaclient.service.nrts.impl

import com.netflix.mediaclient.service.nrts.config.NrtsConfig

/** The nrts agent's settings as NetflixPlatformFactory hands them in (missing from the first commit). */
internal class NrtsAgentConfig(private val config: NrtsConfig = NrtsConfig()) {
    fun isEnabled(): Boolean = config.enabled
}
