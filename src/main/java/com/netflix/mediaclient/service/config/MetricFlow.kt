package com.netflix.mediaclient.service.config

import com.netflix.games.social.ui.MetricSource
import com.netflix.nfgsdk.internal.graphql.data.ConfigData.SdkConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that maps each [SdkConfig] to a [MetricSource].
 *
 * @param upstream The underlying [Flow] that provides [SdkConfig] data.
 */
class MetricFlow(private val upstream: Flow<SdkConfig>) : Flow<MetricSource> {
    override suspend fun collect(collector: FlowCollector<MetricSource>) {
        // Each SdkConfig from upstream yields exactly one MetricSource for this collector.
        upstream.collect(SocialMetricCollector(collector))
    }
}
