package com.netflix.games.cl

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.android.app.LogSources
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider

/**
 * Logs errors as [ErrorOccurred] events for the current game play session.
 */
class ErrorReporter(private val clLogger: ClLogger) {
  private fun logErrorOccurred(errorType: ErrorType, code: String, errorDetail: String, name: String, isError: Boolean) {
    // The code is sent as a single-element array.
    val event = ErrorOccurred(
      null,
      errorType,
      null,
      ErrorDetails(name, errorDetail, isError, null, arrayOf(code)),
      NetflixPlatformProvider.getGamePlaySessionId(),
      NetflixPlatformProvider.getGameSdkType(),
      null
    )

    clLogger.logEvent(event)
  }

  fun logStatus(errorType: ErrorType, status: Status) {
    // A null status message becomes an empty code, and the status is always reported as an error.
    logStatusError(errorType, status.getMessage() ?: "", status, true);
  }

  fun logStatusError(errorType: ErrorType, code: String, errorDetail: Status, isError: Boolean) {
    // The numeric status value becomes the detail text and the status code's enum name becomes the
    // error name.
    logErrorOccurred(errorType, code, errorDetail.getStatusCode().getValue().toString(), errorDetail.getStatusCode().name, isError);
  }

  fun logSimpleError(errorType: ErrorType, code: String, errorDetail: String) {
    // errorDetail fills both the detail and the name.
    logErrorOccurred(errorType, code, errorDetail, errorDetail, true);
  }

  /** An error from one of the screen's sources; the source's name is the detail and the name. */
  fun report(errorType: ErrorType, code: String, source: LogSources, isError: Boolean) {
    logErrorOccurred(errorType, code, source.name, source.name, isError)
  }

  /** An error the server answered with its own error code, which is the detail and the name. */
  fun reportCode(errorType: ErrorType, code: String, errorCode: String) {
    logErrorOccurred(errorType, code, errorCode, errorCode, true)
  }
}
