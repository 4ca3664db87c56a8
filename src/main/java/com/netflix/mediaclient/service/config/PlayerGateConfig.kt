/*
 * Groups the parental gate locations, the allowed failure count and the age range.
 */
package com.netflix.mediaclient.service.config

data class PlayerGateConfig(
    val gateLocations: List<PlayerGateLocation>,
    val maximumGateFailures: Int,
    val playerAgeGate: PlayerAgeGate,
)
