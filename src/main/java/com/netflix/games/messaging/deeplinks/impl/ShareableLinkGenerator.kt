/*
 * Asks the server for a shareable link through one GraphQL mutation and turns the reply into a
 * ResponseResult of URL. generate wraps the optional link target, sends the mutation and catches
 * Apollo failures. toResult then picks a branch by the reply's typename: one branch parses the
 * URL, and the others map to negative error codes. The companion's MALFORMED_URL prefix and
 * isMalformedUrl let callers spot a URL parse failure from the error message alone.
 */
package com.netflix.games.messaging.deeplinks.impl

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.ResponseResult
import com.netflix.games.errors.ErrorCodes
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.CpuFrequencyMetricsCollectorInitializer as GenerateLinkData
import com.netflix.nfgsdk.internal.graphql.data.type.ApiEnd
import com.netflix.nfgsdk.internal.graphql.data.type.ApiStart
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorOccurred
import com.netflix.nfgsdk.internal.graphql.data.type.GameHeartbeat
import com.netflix.nfgsdk.internal.graphql.impl.traceId
import java.net.MalformedURLException
import java.net.URL

internal class ShareableLinkGenerator(
  private val client: GraphQlClient,
  private val gameId: String,
  private val sessionId: String,
  private val linkTarget: String?,
) {
  suspend fun generate(): ResponseResult<URL> {
    // Set once the server answered, so the error result can still carry its info.
    var response: ApolloResponse<*>? = null
    return try {
      // presentIfNotNull sends the target only when it is non-null; a null linkTarget leaves the
      // field absent instead of sending an explicit null.
      val apiEnd = ApiEnd(Optional.presentIfNotNull(linkTarget))
      val mutation = GenerateLinkData(apiEnd)
      // gameId travels as profileGuid and sessionId as requestUuid; the parameter names differ
      // from the fields, so the named arguments must stay paired this way.
      val received = client.mutate(mutation, profileGuid = gameId, requestUuid = sessionId)
      response = received
      ResponseResult(toResult(received.dataOrThrow().ngpLinks_generateLink), traceId(received))
    } catch (ex: ApolloException) {
      // The code is -7 for network failures and -1 for any other ApolloException, including a
      // reply without data from dataOrThrow; the trace id is kept only if a reply had arrived.
      val code = if (ex is ApolloNetworkException) NETWORK_ERROR else RESPONSE_ERROR
      Log.error(TAG, "${ErrorCodes.getErrorString(code)} error ${ex.localizedMessage}")
      ResponseResult(
        NetflixResult.withError(code, ex.localizedMessage),
        response?.let { traceId(it) },
      )
    }
  }

  private fun toResult(result: GenerateLinkData.GenerateLink?): NetflixResult<URL> {
    if (result == null) {
      Log.error(TAG, "Empty response from server on NgpLinks_generateLink")
      return NetflixResult.withError(RESPONSE_ERROR, "Empty response from server")
    }
    return when (result.typename) {
      ApiStart.graphqlType.name -> {
        // Either the success fragment or its url may be null, and both gaps lead to the
        // missing-URL error rather than an exception.
        val link = result.onNGPLinks_GenerateLinkSuccess?.link?.url
        if (link == null) {
          val error = "Success response missing URL"
          Log.error(TAG, "$error on NgpLinks_generateLink")
          NetflixResult.withError(RESPONSE_ERROR, error)
        } else {
          try {
            // URL rejects text without a known protocol; for example, "example/path" throws
            // MalformedURLException and ends in the error below.
            NetflixResult.withData(URL(link))
          } catch (ex: MalformedURLException) {
            // This text must keep the MALFORMED_URL prefix word for word, because isMalformedUrl
            // matches on it.
            val error = "Success response has malformed URL $link"
            Log.error(TAG, error)
            NetflixResult.withError(RESPONSE_ERROR, error)
          }
        }
      }
      GameHeartbeat.metric.name -> {
        // Only this branch reports -9002; when payloadError has no message, the fixed size-limit
        // text is used instead.
        val message = result.payloadError?.message ?: PAYLOAD_ERROR_MESSAGE
        Log.error(TAG, message)
        NetflixResult.withError(PAYLOAD_ERROR, message)
      }
      ErrorOccurred.getType().name -> {
        val message = result.error?.message ?: UNKNOWN_ERROR
        Log.error(TAG, message)
        NetflixResult.withError(RESPONSE_ERROR, message)
      }
      else -> {
        val message = "Unknown response type: ${result.typename}"
        Log.error(TAG, message)
        NetflixResult.withError(RESPONSE_ERROR, message)
      }
    }
  }

  companion object {
    private const val TAG = "nf_deeplinks_generateLink"
    private const val UNKNOWN_ERROR = "Unknown error generating shareable link"
    private const val RESPONSE_ERROR = -1
    private const val NETWORK_ERROR = -7
    private const val PAYLOAD_ERROR = -9002
    private const val PAYLOAD_ERROR_MESSAGE = "Payload size limit exceeded"

    internal const val MALFORMED_URL = "Success response has malformed URL "

    /**
     * The check is true only for a non-null message that starts with the prefix, so a null message
     * gives false.
     */
    internal val Error.isMalformedUrl: Boolean
      get() = message?.startsWith(MALFORMED_URL) == true
  }
}
