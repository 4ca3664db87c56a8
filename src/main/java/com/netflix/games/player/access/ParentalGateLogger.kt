/*
 * Records a parental gate's lifecycle as client-logging events. Creating an instance logs the
 * "gate shown" event and captures a start time from the injected clock. A later onResult or
 * onError call logs the end or error event, with the elapsed time measured from that start. All
 * three events carry the same gate id, profile id, API-initiated location and SDK type, so they
 * can be correlated. Nothing prevents both completion methods, or repeated calls, from each
 * logging.
 */
package com.netflix.games.player.access

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.ShowParentalGate
import com.netflix.cl.model.event.discrete.game.mobile.ShowParentalGateEnd
import com.netflix.cl.model.event.discrete.game.mobile.ShowParentalGateError
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.mobile.ParentalGateLocation
import com.netflix.games.cl.ClLogger
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.internal.Clock
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.auth.parentalgate.toClResult

class ParentalGateLogger(
    private val clLogger: ClLogger,
    private val timer: Clock,
    private val gateId: String,
    private val profileId: String?,
) {

    /**
     * This is initialized before the init block runs, because it is declared first. Both
     * completion events subtract it from timer.now(), so the reported duration covers the time
     * since construction.
     */
    private val startTime = timer.now()

    init {
        clLogger.log(
            ShowParentalGate(
                ParentalGateLocation.apiInitiated,
                gateId,
                profileId,
                NetflixPlatformProvider.gameSdkType,
                null,
            )
        )
    }

    /**
     * Logs the end event with the result converted by toClResult and a fixed OK status. Elapsed
     * time is now minus start; for example, now 5300 and start 5000 give 300 clock units.
     */
    fun onResult(result: ParentalGateResult) {
        clLogger.log(
            ShowParentalGateEnd(
                ParentalGateLocation.apiInitiated,
                result.toClResult(),
                null,
                null,
                1L,
                StatusCode.OK.value.toString(),
                gateId,
                "OK",
                timer.now() - startTime,
                profileId,
                NetflixPlatformProvider.gameSdkType,
                null,
            )
        )
    }

    /**
     * Looks up readable text for the code through ErrorCodes. It logs an error event of type kids
     * whose ErrorDetails hold both that text and the numeric code as a string.
     */
    fun onError(errorCode: Int) {
        val errorString = ErrorCodes.getErrorString(errorCode)
        clLogger.log(
            ShowParentalGateError(
                ParentalGateLocation.apiInitiated,
                null,
                1L,
                ErrorType.kids,
                gateId,
                timer.now() - startTime,
                ErrorDetails(
                    errorString,
                    errorCode.toString(),
                    true,
                    null,
                    null,
                ),
                profileId,
                NetflixPlatformProvider.gameSdkType,
                null,
            )
        )
    }
}
