package com.netflix.mediaclient.service.config

import com.netflix.games.social.ui.MetricSource
import com.netflix.nfgsdk.internal.graphql.data.ConfigData
import com.netflix.nfgsdk.internal.graphql.data.type.OsVersion
import com.netflix.nfgsdk.internal.graphql.data.type.StatEventStarted
import kotlinx.coroutines.flow.FlowCollector

/**
 * SocialMetricCollector
 *
 * Maps each SDK config to the [MetricSource] used by the social UI and forwards it to [downstream].
 */
class SocialMetricCollector<T>(
    private val downstream: FlowCollector<MetricSource>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any element that is not an SdkConfig throws ClassCastException here, despite the generic
        // T.
        val config = value as ConfigData.SdkConfig

        // The social entry point is only shown when the social feature is enabled
        val socialEnabled = config.metrics()?.metricList()?.any { metric ->
            metric.platform() == OsVersion.SOCIAL && metric.enabled() == true
        } ?: false

        // When social is disabled the stat event is ignored and the result is always NONE.
        val metricSource = if (!socialEnabled) {
            MetricSource.NONE
        } else {
            // Only NATIVE and WEBVIEW give a visible source. Null, NONE and UNKNOWN__ all map to
            // NONE, and a new enum constant will not compile until it is handled here.
            when (config.statEvent()) {
                null -> MetricSource.NONE
                StatEventStarted.NONE -> MetricSource.NONE
                StatEventStarted.NATIVE -> MetricSource.NATIVE
                StatEventStarted.WEBVIEW -> MetricSource.WEBVIEW
                StatEventStarted.UNKNOWN__ -> MetricSource.NONE
            }
        }

        downstream.emit(metricSource)
    }
}
