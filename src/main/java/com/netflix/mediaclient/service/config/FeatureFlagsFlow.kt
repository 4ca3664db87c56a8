package com.netflix.mediaclient.service.config

import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.nfgsdk.internal.graphql.data.ConfigData.SdkConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that extracts social feature flags from an [SdkConfig]
 *
 * @param upstream The underlying [Flow] that provides the [SdkConfig] objects.
 */
class FeatureFlagsFlow(private val upstream: Flow<SdkConfig>) : Flow<SocialFeatureFlags> {
    override suspend fun collect(collector: FlowCollector<SocialFeatureFlags>) {
        // A fresh collector wraps each call, so every upstream SdkConfig produces one
        // SocialFeatureFlags for that caller.
        upstream.collect(FeatureFlagsCollector(collector))
    }
}
