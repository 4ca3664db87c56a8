/*
 * Sends a custom context map to the config agent and wraps the outcome in a NetflixResult, with
 * metrics for each call. A call gets a random request id and a start time. It must then pass a
 * readiness check on the platform and agent and a size check on the map before fetchConfiguration
 * runs. Every return path reports once through ConfigMetrics after logStart: logError for the two
 * early rejections, and logEnd for the fetch outcome.
 */
package com.netflix.games.gameconfiguration

import com.netflix.games.NetflixResult
import com.netflix.games.common.GameConfigurationService
import com.netflix.games.common.RequestContext
import com.netflix.games.gameconfiguration.api.ConfigurationFetcher
import com.netflix.games.gameconfiguration.metrics.ConfigMetrics
import com.netflix.games.gameconfiguration.metrics.ConfigMetricsLogger
import com.netflix.games.internal.time.Clock
import com.netflix.games.session.SessionState
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import java.util.UUID

/**
 * Metrics default to a ConfigMetricsLogger over the same session state unless another
 * ConfigMetrics is passed.
 */
internal class GameConfigurationServiceImpl(
    private val configAgent: SdkConfigAgent,
    private val sessionState: SessionState,
    override val requestContext: RequestContext,
    override val tag: String = TAG,
    private val metrics: ConfigMetrics = ConfigMetricsLogger(sessionState)
) :
    GameConfigurationService,
    ConfigurationFetcher {

    override suspend fun putCustomContext(customContext: Map<String, String>): NetflixResult<String> {
        val startTime = Clock.now()
        val requestId = UUID.randomUUID().toString()
        metrics.logStart(requestId)

        val platform = NetflixPlatformProvider.netflixPlatformProperty
        // A missing platform, an uninitialized platform or a config agent that is not ready all
        // give the same -2 error, which is logged before any validation runs.
        if (platform == null || !platform.isInitialized() || !configAgent.isReady()) {
            val errorResult = NetflixResult.withError<String>(-2, "Platform is not initialized")
            metrics.logError(
                result = errorResult,
                elapsed = Clock.now() - startTime,
                requestId = requestId
            )
            return errorResult
        }

        // Validate custom context constraints before processing
        
        var validationError: NetflixResult<String>? = null
        // The count check runs first, so a map of 101 entries is rejected with -10 without
        // inspecting any key or value.
        if (customContext.size > 100) {
            Log.error(
                TAG,
                "Custom context exceeds maximum pairs: ${customContext.size} > 100"
            )
            validationError = NetflixResult.withError(
                -10,
                "Custom context exceeds maximum of 100 key-value pairs"
            )
        } else {
            for ((key, value) in customContext) {
                // Sizes are counted in UTF-8 bytes, not characters: a key of 600 two-byte
                // characters is 1200 bytes and fails the 1024 limit. The loop stops at the first
                // bad entry and checks its key before its value. An empty map passes.
                val keyBytes = key.toByteArray()
                if (keyBytes.size > 1024) {
                    Log.error(
                        TAG,
                        "Custom context key exceeds size limit: ${keyBytes.size} > 1024"
                    )
                    validationError = NetflixResult.withError(
                        -10,
                        "Custom context key '$key' exceeds maximum size of 1024 bytes"
                    )
                    break
                }
                val valueBytes = value.toByteArray()
                if (valueBytes.size > 1024) {
                    Log.error(
                        TAG,
                        "Custom context value exceeds size limit: ${valueBytes.size} > 1024"
                    )
                    validationError = NetflixResult.withError(
                        -10,
                        "Custom context value for key '$key' exceeds maximum size of 1024 bytes"
                    )
                    break
                }
            }
        }

        if (validationError != null) {
            metrics.logError(
                result = validationError,
                elapsed = Clock.now() - startTime,
                requestId = requestId
            )
            return validationError
        }

        val result = try {
            val configResult = configAgent.fetchConfiguration(customContext)
            Log.info(TAG, "result: $configResult")
            if (configResult != null) {
                NetflixResult.withData(configResult)
            } else {
                NetflixResult.withError(
                    -8,
                    "Configuration not available"
                )
            }
        } catch (e: Exception) {
            logError("Failed ${e.message}")
            // An IllegalStateException from the agent maps to -2, the same code as the not-ready
            // case. Any other exception becomes -1. In both cases the exception message is passed
            // through as the error text.
            if (e is IllegalStateException) {
                NetflixResult.withError(
                    -2,
                    e.message
                )
            } else {
                NetflixResult.withError(
                    -1,
                    e.message
                )
            }
        }
        metrics.logEnd(result = result, elapsed = Clock.now() - startTime, requestId = requestId)
        return result
    }

    companion object {
        private const val TAG = "nf_GameConfigurationServiceImpl"
    }
}
