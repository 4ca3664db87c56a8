/*
 * Fetches the context behind a deep link token with one GraphQL query and turns the reply into a
 * ResponseResult of DeepLinkContext. fetch sends the query and catches Apollo failures. toResult
 * then picks a branch by the reply's typename: one branch Base64-decodes the payload and builds an
 * optional profile, and the others become errors with negative codes. The companion's
 * INVALID_BASE64 prefix and isInvalidBase64 let callers recognise a decode failure from the error
 * message alone.
 */
package com.netflix.games.messaging.deeplinks.impl

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.ResponseResult
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.messaging.deeplinks.DeepLinkContext
import com.netflix.games.player.profiles.Profile
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.NgpLinkSharingGetLinkContextQuery as LinkContextQuery
import com.netflix.nfgsdk.internal.graphql.data.type.CrossPlatformSharedMetadata
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorOccurred
import com.netflix.nfgsdk.internal.graphql.data.type.GameplayEvent
import com.netflix.nfgsdk.internal.graphql.impl.traceId
import java.util.Base64

/**
 * The profile, device and token are fixed at construction, so each instance serves one query, and
 * DeepLinkRepository builds a new one per call.
 */
internal class DeepLinkContextFetcher(
  private val client: GraphQlClient,
  private val profileId: String,
  private val deviceId: String,
  private val linkToken: String,
) {
  suspend fun fetch(): ResponseResult<DeepLinkContext> {
    // Set once the server answered, so the error result can still carry its info.
    var response: ApolloResponse<*>? = null
    return try {
      val query = LinkContextQuery(linkToken)
      val received = client.query(query, profileId, deviceId)
      response = received
      // dataOrThrow throws when the reply carries no data, which lands in the catch below;
      // otherwise toResult decides between data and error, and this reply's trace id goes with
      // either.
      ResponseResult(toResult(received.dataOrThrow().ngpLinks_getLinkContext), traceId(received))
    } catch (ex: ApolloException) {
      // Network failures map to -7 and any other ApolloException to -1; response is still null if
      // client.query itself threw, so the result then has no trace id.
      val code = if (ex is ApolloNetworkException) NETWORK_ERROR else RESPONSE_ERROR
      Log.error(TAG, "${ErrorCodes.getErrorString(code)} error ${ex.localizedMessage}")
      ResponseResult(
        NetflixResult.withError(code, ex.localizedMessage),
        response?.let { traceId(it) },
      )
    }
  }

  private fun toResult(response: LinkContextQuery.NgpLinks_getLinkContext?): NetflixResult<DeepLinkContext> {
    if (response == null) {
      Log.error(TAG, "Empty response from server on NgpLink_getLinkContext")
      return NetflixResult.withError(RESPONSE_ERROR, "Empty response from server")
    }
    return when (response.typename) {
      GameplayEvent.metric.name -> {
        val link = response.link!!
        val payload = link.payload
        try {
          val context =
            payload?.let {
              Base64.getDecoder().decode(it)
            }
          // A Profile is built only when playerFields is present, and a missing handle still gives
          // one with a null handle.
          val profileInfo =
            link.player
              ?.playerFields
              ?.let { Profile(it.id, it.publicIdentity?.handle?.fullHandle) }
          NetflixResult.withData(DeepLinkContext(context, profileInfo))
        } catch (ex: IllegalArgumentException) {
          // This text must keep starting with INVALID_BASE64 word for word, or isInvalidBase64
          // stops matching the returned Error.
          val message = "Retrieved deep link context is invalid Base64: $payload"
          Log.error(TAG, message)
          NetflixResult.withError(RESPONSE_ERROR, message)
        }
      }
      CrossPlatformSharedMetadata.definition.name -> {
        val message = response.error?.message ?: UNKNOWN_ERROR
        Log.error(TAG, message)
        // Only this branch uses -9001, so callers can tell this typename apart from the other
        // error branches, which share -1.
        NetflixResult.withError(LINK_CONTEXT_ERROR, message)
      }
      ErrorOccurred.getType().name -> {
        val message = response.errorDetail?.message ?: UNKNOWN_ERROR
        Log.error(TAG, message)
        NetflixResult.withError(RESPONSE_ERROR, message)
      }
      else -> {
        val message = "Unknown response type: ${response.typename}"
        Log.error(TAG, message)
        NetflixResult.withError(RESPONSE_ERROR, message)
      }
    }
  }

  companion object {
    private const val TAG = "nf_deeplinks_getLinkContext"
    private const val UNKNOWN_ERROR = "Unknown error retrieving link context"
    private const val RESPONSE_ERROR = -1
    private const val NETWORK_ERROR = -7
    private const val LINK_CONTEXT_ERROR = -9001

    internal const val INVALID_BASE64 = "Retrieved deep link context is invalid Base64: "

    /**
     * A null message gives false.
     */
    internal val Error.isInvalidBase64: Boolean
      get() = message?.startsWith(INVALID_BASE64) == true
  }
}
