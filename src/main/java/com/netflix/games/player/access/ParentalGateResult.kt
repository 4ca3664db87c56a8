package com.netflix.games.player.access

/**
 * The outcome of the parental gate.
 */
enum class ParentalGateResult {
    Passed,
    Failed,
}
