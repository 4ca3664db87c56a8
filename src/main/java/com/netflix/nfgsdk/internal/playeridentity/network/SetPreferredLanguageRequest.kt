/*
 * Sends a GraphQL mutation that saves a preferred language and turns the reply into a result
 * holding the saved language or an error code. A missing current profile short-circuits with -3
 * before any network call. Otherwise the response's type name selects success, a general error or
 * an invalid-language error. Apollo failures map to -7 for network errors and -1 for the rest.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.SavePreferredLanguageMutation as SetPreferredLanguageMutation

/**
 * Request that attempts to update the users preferred language to match the provided [language].
 *
 * @param userAgent The userAgent to make the request
 * @param language Language string to set users preferred language to
 */
class SetPreferredLanguageRequest(
    private val userAgent: UserAgent,
    language: String
) {

    companion object {
        private const val TAG = "nf_SetPreferredLanguageRequest"
    }

    var request: SetPreferredLanguageMutation = SetPreferredLanguageMutation(language)

    /**
     * Sends a request to update the users preferred language to [language] and returns the
     * result of the request.
     */
    @Suppress("TooGenericExceptionCaught", "ThrowsCount")
    suspend fun setLanguage(): NetflixResult<String> {
        return try {
            // The return inside apply exits setLanguage itself, not just the lambda, so no
            // mutation is sent without a current profile.
            userAgent.currentProfile.apply {
                if (this == null) {
                    return NetflixResult.withError(-3)
                }
            }
            val response = userAgent.graphQLClient().mutate(request)
            val data = response.dataOrThrow().ngpPlayerSavePreferredLanguage
            // A null payload gives a null type name, which falls through to the else branch.
            val typeName = data?.__typename

            when {
                typeName == "NGPPlayer_SavePreferredLanguageSuccess" -> {
                    // The success value is the server-reported preferredLanguageForGame, not the
                    // language passed to the constructor.
                    val link = data?.onSavePreferredLanguageSuccess!!
                    NetflixResult.withData(link.preferredLanguageForGame)
                }
                typeName == "NGPPlayer_SavePreferredLanguageError" -> {
                    val message = data?.onSavePreferredLanguageError?.description
                    NetflixResult.withError(-1, message)
                }
                typeName == "NGPPlayer_PreferredLanguageInvalidError" -> {
                    val message = data?.onPreferredLanguageInvalidError?.description
                    // An invalid language gets its own code, -2004, so callers can tell it apart
                    // from the -1 used for a general save error and for unparseable replies.
                    NetflixResult.withError(-2004, message)
                }
                else -> {
                    Log.error(TAG, "Unknown type $typeName returned")
                    NetflixResult.withError(-1, "Couldn't parse response from server")
                }
            }
        } catch (exception: ApolloException) {
            // Only ApolloNetworkException gets -7; any other ApolloException gets -1.
            val errorCode = if (exception is ApolloNetworkException) -7 else -1

            Log.errorWithCause(TAG, exception, "Failed to save language preference")

            NetflixResult.withError(errorCode, exception.localizedMessage)
        }
    }
}
