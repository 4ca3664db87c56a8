/*
 * Holds one FeatureFlag per social area, each off unless it is set.
 */
package com.netflix.games.social.ui

/**
 * Snapshot of the social feature flag state.
 */
data class SocialFeatureFlags(
    val blocking: FeatureFlag = FeatureFlag(),
    val friends: FeatureFlag = FeatureFlag(),
    val reporting: FeatureFlag = FeatureFlag(),
    val settings: FeatureFlag = FeatureFlag(),
) {
    companion object {
        /**
         * Turns all four flags on at once, while the constructor's defaults leave all four off.
         */
        fun allEnabled(): SocialFeatureFlags {
            return SocialFeatureFlags(
                blocking = FeatureFlag(true),
                friends = FeatureFlag(true),
                reporting = FeatureFlag(true),
                settings = FeatureFlag(true),
            )
        }
    }
}
