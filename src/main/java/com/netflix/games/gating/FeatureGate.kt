package com.netflix.games.gating

/**
 * Whether a feature may run now; the social operations skip their server refresh when it is off.
 */
fun interface FeatureGate {
    fun isEnabled(): Boolean
}
