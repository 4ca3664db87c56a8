package com.netflix.mediaclient.service.config

import com.netflix.nfgsdk.internal.graphql.data.ConfigData.SdkConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that emits a boolean value: `true` if the social feature is enabled by the configuration,
 * and `false` otherwise.
 *
 * This flow uses a [SocialEnabledCollector] to process the underlying SDK configuration.
 *
 * @param upstream The underlying [Flow] that provides the SdkConfig.
 */
class SocialEnabledFlow(private val upstream: Flow<SdkConfig>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call collects upstream afresh with its own wrapper, so collectors share no
        // state.
        upstream.collect(SocialEnabledCollector(collector))
    }
}
