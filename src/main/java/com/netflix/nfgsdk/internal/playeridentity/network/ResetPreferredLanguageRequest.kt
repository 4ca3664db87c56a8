/*
 * Sends a GraphQL mutation that resets the current profile's preferred language and turns the
 * typed reply into a NetflixResult. execute needs a current profile, runs proxyHelper through the
 * user agent's GraphQL client and branches on __typename. The success variant yields the language
 * string, the error variant yields its description, and anything else is logged and reported as
 * unparseable. Apollo failures are caught and turned into error results.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.ResetPreferredLanguageMutation as InterfaceProxyHelper

/**
 * Use to reset a player's preferred language.
 *
 * @param [userAgent] User Agent to make this request in behalf of
 */
internal class ResetPreferredLanguageRequest internal constructor(
    private val userAgent: UserAgent
) {

    @JvmField
    var proxyHelper = InterfaceProxyHelper()

    suspend fun execute(): NetflixResult<String> {
        try {
            if (userAgent.currentProfile == null) {
                // Without a current profile nothing is sent, and the result carries error code -3.
                return NetflixResult.withError(-3)
            }
            val setPreferredLanguageRequest = userAgent.graphQLClient()
            val proxyResponse =
                setPreferredLanguageRequest.mutate(proxyHelper).dataOrThrow().ngpPlayer_resetPreferredLanguage
            val result = proxyResponse
            val type = result?.__typename
            val evaluationType = "NGPPlayer_ResetPreferredLanguageSuccess"
            val authType = "NGPPlayer_ResetPreferredLanguageError"
            // The typename strings must match the server's variant names exactly; any other
            // variant falls into else.
            return when (type) {
                evaluationType -> {
                    val data = result?.onNGPPlayer_ResetPreferredLanguageSuccess!!
                    val language = data.preferredLanguageForGame
                    NetflixResult.withData(language)
                }
                authType -> {
                    val authError = result?.onNGPPlayer_ResetPreferredLanguageError?.description
                    NetflixResult.withError(-1, authError)
                }
                else -> {
                    Log.e("nf_SetPreferredLanguageRequest", "Unknown type $type returned")
                    NetflixResult.withError(-1, "Couldn't parse response from server")
                }
            }
        } catch (e: ApolloException) {
            // ApolloNetworkException maps to -7, and any other ApolloException maps to -1, the
            // same code an error reply gets.
            val type = if (e is ApolloNetworkException) -7 else -1
            Log.e("nf_SetPreferredLanguageRequest",
                e,
                "Failed to reset language preference"
            )
            return NetflixResult.withError(type, e.localizedMessage)
        }
    }

    companion object
}
