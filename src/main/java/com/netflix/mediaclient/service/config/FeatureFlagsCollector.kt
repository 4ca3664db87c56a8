package com.netflix.mediaclient.service.config

import com.netflix.games.social.ui.FeatureFlag
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.data.ConfigData.SdkConfig
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that extracts social feature flag values from an [SdkConfig] object and emits
 * a [SocialFeatureFlags] object. This class is a decorator that wraps another [FlowCollector]
 * to allow for chaining.
 *
 * @param T The type of the elements being collected.
 * @param downstream The [FlowCollector] to which the processed elements will be emitted.
 */
class FeatureFlagsCollector<T>(private val downstream: FlowCollector<SocialFeatureFlags>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val socialFeatureFlags = value.let {
            // Any element that is not an SdkConfig throws ClassCastException here.
            val config = it as SdkConfig
            // Each flag defaults to false when the builder, its option or the option's value is
            // missing. So a config without a builder hides all four options.
            SocialFeatureFlags(
                showMutualFriendsOption = FeatureFlag(config.builder()?.mutualFriendsOption()?.isEnabled() ?: false),
                showProfilePrintoutOption = FeatureFlag(config.builder()?.profilePrintoutOption()?.isEnabled() ?: false),
                showIncognitoModeOption = FeatureFlag(config.builder()?.incognitoModeOption()?.isEnabled() ?: false),
                showMutedOption = FeatureFlag(config.builder()?.mutedOption()?.isEnabled() ?: false)
            )
        }
        Log.d("nf_config_agent", "socialFeatureFlagsChanged: $socialFeatureFlags")
        // A new SocialFeatureFlags is emitted for every config, even when the flags have not
        // changed.
        downstream.emit(socialFeatureFlags)
    }
}
