/*
 * Turns deep-link creation and context-lookup calls into client-logging events. Each operation has
 * a start event and an end event, sent through the injected ClLogger, and each event carries the
 * play session id and SDK type read from NetflixPlatformProvider at call time. End events reduce a
 * NetflixResult to an outcome string plus an error message. The class keeps no state, so callers
 * must pair start and end calls themselves and pass the same id to both.
 */
package com.netflix.games.messaging.deeplinks

import com.netflix.cl.Logger
import com.netflix.cl.model.context.DeepLinkInput
import com.netflix.cl.model.event.discrete.game.mobile.CreateDeepLinkEnd
import com.netflix.cl.model.event.discrete.game.mobile.CreateDeepLinkStart
import com.netflix.cl.model.event.discrete.game.mobile.GetDeepLinkContextEnd
import com.netflix.cl.model.event.discrete.game.mobile.GetDeepLinkContextStart
import com.netflix.games.NetflixResult
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.DefaultClLogger
import com.netflix.games.messaging.deeplinks.errors.DeepLinkContextErrors
import com.netflix.games.messaging.deeplinks.errors.DeepLinkGenerationErrors
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import java.net.URL
import java.util.Base64

/** Implementation of [DeepLinkEventLogger] */
internal class DeepLinkMetrics(
  private val logger: ClLogger = DefaultClLogger()
) : DeepLinkEventLogger {

  override fun logCreateDeepLinkStarted(config: DeepLinkConfig, source: String) {
    // A null payload is logged as an empty string; bytes 01 02 03 are logged as "AQID".
    val payload = config.payload?.let { Base64.getEncoder().encodeToString(it) }
    logger.log(
      CreateDeepLinkStart(
        payload ?: "",
        source,
        NetflixPlatformProvider.gamePlaySessionId,
        NetflixPlatformProvider.gameSdkType,
        null
      )
    )
  }

  override fun logCreateDeepLinkEnded(
    result: NetflixResult<URL>,
    elapsed: Long,
    source: String?,
    id: String
  ) {
    // Missing data gives an empty URL rather than the string "null".
    val url = result.data?.toString().orEmpty()
    // Branches are checked in order, so a -9002 error wins even if it would also match
    // MalformedUrl, and a result with neither error nor data falls through to the generic error.
    val decodingOutcome = when {
      // -9002: the payload is larger than allowed
      result.error?.code == -9002 -> "DEEP_LINK_GENERATION_PAYLOAD_EXCEEDS_LIMIT"
      result.error?.let { DeepLinkGenerationErrors.MalformedUrl.matches(it) } == true -> "DEEP_LINK_GENERATION_MALFORMED_URL"
      // Success is logged as the numeric value of StatusCode.OK, not as a name.
      result.error == null && result.data != null -> StatusCode.OK.getValue().toString()
      else -> "DEEP_LINK_GENERATION_ERROR"
    }
    // An error whose message is null is also logged as "OK", so the outcome field, not this one,
    // tells success from failure.
    val errorMessage = result.error?.message ?: "OK"
    logger.log(
      CreateDeepLinkEnd(
        url,
        source,
        null,
        1L,
        decodingOutcome,
        id,
        errorMessage,
        elapsed,
        NetflixPlatformProvider.gamePlaySessionId,
        NetflixPlatformProvider.gameSdkType,
        null
      )
    )
  }

  override fun logGetDeepLinkContextStarted(id: String, flag: Boolean, source: String) {
    logger.log(
      GetDeepLinkContextStart(
        flag,
        id,
        source,
        NetflixPlatformProvider.gamePlaySessionId,
        NetflixPlatformProvider.gameSdkType,
        null
      )
    )
  }

  override fun logGetDeepLinkContextEnded(
    result: NetflixResult<DeepLinkContext>,
    elapsed: Long,
    source: String?,
    id: String
  ) {
    val data = result.data
    // The payload is Base64-encoded; a missing context, payload or sending player yields empty
    // strings.
    val rawPayload = data?.payload?.let { Base64.getEncoder().encodeToString(it) }.orEmpty()
    val sender = data?.sendingPlayer?.playerId.orEmpty()
    // Uses the same order as creation: the -9001 code first, then MalformedPayload, then success,
    // then the generic error.
    val decodingOutcome = when {
      // -9001: no context was found for the deep link
      result.error?.code == -9001 -> "DEEP_LINK_CONTEXT_NOT_FOUND"
      result.error?.let { DeepLinkContextErrors.MalformedPayload.matches(it) } == true -> "DEEP_LINK_CONTEXT_MALFORMED_PAYLOAD"
      result.error == null && result.data != null -> StatusCode.OK.getValue().toString()
      else -> "DEEP_LINK_CONTEXT_ERROR"
    }
    val errorMessage = result.error?.message ?: "OK"
    logger.log(
      GetDeepLinkContextEnd(
        rawPayload,
        sender,
        source,
        null,
        1L,
        decodingOutcome,
        id,
        errorMessage,
        elapsed,
        NetflixPlatformProvider.gamePlaySessionId,
        NetflixPlatformProvider.gameSdkType,
        null
      )
    )
  }

  @Deprecated(message = "Use logCreateDeepLinkStarted/Ended and logGetDeepLinkContextStarted/Ended")
  override fun addDeepLinkInput(key: String) {
    // Writes into the global Logger context rather than through the injected logger.
    Logger.addContext(DeepLinkInput(false, key, 1.0))
  }
}
