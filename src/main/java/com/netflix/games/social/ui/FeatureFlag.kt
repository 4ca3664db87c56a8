package com.netflix.games.social.ui

/**
 * Generic feature flag state
 */
data class FeatureFlag(val enabled: Boolean = false)
