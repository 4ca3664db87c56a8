package com.netflix.mediaclient.service.config

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.DebugUtils
import com.netflix.mediaclient.util.GsonUtils
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.config.SdkConfigRequest
import com.netflix.nfgsdk.internal.graphql.data.ConfigData.SdkConfig

/**
 * Fetches the SDK configuration from the server and publishes it.
 *
 * This function retrieves the configuration, applies an override from preferences (if enabled),
 * stores the result and emits it to the config updates.
 *
 * @param source What triggered the fetch.
 */
internal suspend fun ConfigAgent.fetchSdkConfig(source: SdkConfigFetchSource) {
    try {
        Log.d("nf_config_agent", "Starting to fetch SDK Config source: ${source.description}")
        // This must finish first, because the request uses client and configRequestParams().
        awaitInitialization()
        var config = SdkConfigRequest(client, configRequestParams()).execute()

        if (DebugUtils.isDebugBuild()) {
            // The override is read only in debug builds. If parsing fails, the error is logged and
            // the fetched config is kept.
            PreferenceUtils.getStringPref(getContext(), "override_ngpSdkConfig", null)?.let {
                try {
                    val override: SdkConfig = GsonUtils.getGson().fromJson(it, SdkConfig::class.java)
                    config = SdkConfigMerger.merge(override, config)
                } catch (e: Exception) {
                    Log.e("nf_config_agent", e, "Failed to parse override nfgSdkConfig from preferences")
                }
            }
        }

        // The config is stored before the fetch is marked and before subscribers get the update.
        configStore.set(config)

        PreferenceUtils.markSdkConfigFetched(getContext())
        recordFetchSource(source)
        onConfigUpdated()

        sdkConfigUpdates.emit(config)
    } catch (e: Exception) {
        // Any failure is reported and swallowed. When that happens the config is not stored,
        // marked or emitted.
        ErrorReporter.report("Failed to fetch SDK Config", e)
    }
}
