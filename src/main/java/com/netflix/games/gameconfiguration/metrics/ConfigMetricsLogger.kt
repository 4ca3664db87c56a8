/*
 * Turns the start, early rejection and end of each configuration request into analytics events
 * sent through Logger.logEvent. Every event carries the request id, plus the play session id and
 * network type read from NetflixPlatformProvider, with uuid left null. The shared request id ties
 * a start event to its later error or end event.
 */
package com.netflix.games.gameconfiguration.metrics

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.ExperimentationPlayerConfigGet
import com.netflix.cl.model.event.discrete.game.mobile.ExperimentationPlayerConfigGetEnd
import com.netflix.cl.model.event.discrete.game.mobile.ExperimentationPlayerConfigGetError
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.NetflixResult
import com.netflix.games.session.SessionState
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.cloudsave.errors.ErrorMapper

internal class ConfigMetricsLogger(private val sessionState: SessionState) :
    ConfigMetrics {

    override fun logStart(requestId: String) {
        with(NetflixPlatformProvider) {
            val gameConfigurationGetRequest = ExperimentationPlayerConfigGet(
                requestId = requestId,
                playId = gamePlaySessionId,
                networkType = gameSdkType,
                uuid = null
            )
            Logger.logEvent(gameConfigurationGetRequest)
        }
    }

    /**
     * Copies the result's error into ErrorDetails as text: the description is the error's string
     * form and the code is its code converted to a string. errorType is always ErrorType.config,
     * attributable is false, and sdkVersion is fixed at 1.
     */
    override fun logError(result: NetflixResult<String>, elapsed: Long, requestId: String?) {
        with(NetflixPlatformProvider) {
            val metric = ExperimentationPlayerConfigGetError(
                sdkVersion = 1,
                timeTakenMs = elapsed,
                errorType = ErrorType.config,
                requestId = requestId,
                sendingApp = null,
                errorDetails = ErrorDetails(
                    description = result.error.toString(),
                    errorCode = result.error?.code.toString(),
                    attributable = false,
                    componentErrorCode = null,
                    errorSource = null
                ),
                playId = gamePlaySessionId,
                networkType = gameSdkType,
                uuid = null,
            )
            Logger.logEvent(metric)
        }
    }

    /**
     * Unlike logError, this takes the error type and category from ErrorMapper applied to the
     * result's error. The success flag comes from whether the session state reports failure.
     */
    override fun logEnd(
        result: NetflixResult<String>,
        elapsed: Long,
        requestId: String?
    ) {
        with(NetflixPlatformProvider) {
            val metric = ExperimentationPlayerConfigGetEnd(
                metadataCount = null,
                success = !sessionState.isFailed(),
                sdkVersion = 1,
                errorType = ErrorMapper.errorType(result.error),
                errorCategory = ErrorMapper.errorCategory(result.error),
                timeTakenMs = elapsed,
                requestId = requestId,
                playId = gamePlaySessionId,
                networkType = gameSdkType,
                uuid = null
            )
            Logger.logEvent(metric)
        }
    }
}
