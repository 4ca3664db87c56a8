package com.netflix.mediaclient.service.config

import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.data.ConfigData.SdkConfig
import com.netflix.nfgsdk.internal.graphql.data.type.OsVersion
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that determines if the social feature is enabled based on the [SdkConfig] and
 * forwards the result to a wrapped [FlowCollector].
 *
 * The feature counts as enabled when the configuration contains a metric with the
 * [OsVersion.SOCIAL] platform that is explicitly enabled.
 *
 * The result of this check is then emitted by the wrapped [FlowCollector].
 *
 * @param T The type of the elements in the flow; each element is expected to be an [SdkConfig].
 * @param downstream The downstream [FlowCollector] that will receive the boolean indicating whether the
 * social feature is enabled.
 */
class SocialEnabledCollector<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Missing metrics, a missing or empty list, or an enabled() that is null or false all give
        // false.
        val socialEnabled = (value as SdkConfig).metrics()?.metricList()?.any {
            it.platform() == OsVersion.SOCIAL && it.enabled() == true
        } ?: false
        Log.d("nf_config_agent", "socialFeatureEnabled: $socialEnabled")
        // This emits on every config, even when the value has not changed.
        downstream.emit(socialEnabled)
    }
}
