package com.netflix.games.gameconfiguration.impl

import com.netflix.games.Callback
import com.netflix.games.common.RequestContext
import com.netflix.games.core.LogMetricsReporter
import com.netflix.games.gameconfiguration.GameConfigurationApi
import com.netflix.games.logging.ConfigLogger
import com.netflix.games.logging.Settings
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class GameConfigurationClientImpl(
    private val service: ConfigFetcher,
    override val settings: Settings,
    override val tag: String = "nf_GameConfigurationClientImpl",
    override val coroutineContext: CoroutineContext = Dispatchers.IO,
) : GameConfigurationApi, ConfigLogger, CoroutineScope {

    /** The client GameConfigurationFactory builds over the SDK's service; its results' errors go to the log. */
    constructor(service: ConfigFetcher, @Suppress("UNUSED_PARAMETER") requestContext: RequestContext) :
        this(service, LogMetricsReporter("nf_GameConfigurationClientImpl"))

    override fun getExperimentationPlayerConfig(
        params: Map<String, String>,
        callback: Callback<String>,
    ) {
        // The fetch runs in this scope's context, IO unless overridden. The callback is then
        // invoked on the context returned by Dispatchers.Main, not on the fetching thread.
        launch {
            val result = mapResult(service.fetch(params))
            withContext(Dispatchers.Main) {
                callback.onResult(result)
            }
        }
    }

    companion object Companion
}
