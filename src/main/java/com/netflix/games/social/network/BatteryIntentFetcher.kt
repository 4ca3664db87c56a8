/*
 * Queries the current player's privacy settings through the GraphQL client and returns either the
 * settings list or an error code and message as a NetflixResult.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient as GraphClient
import com.netflix.nfgsdk.internal.graphql.data.NpgPrivacySettingQuery as BatteryIntentQuery

class BatteryIntentFetcher(
    private val client: GraphClient,
) {
    companion object {
        private const val ERROR_NETWORK = -7
        private const val ERROR_NO_DATA_RECEIVED = -1
        private const val ERROR_INPUT_EXCEEDS_SIZE = -2001
    }

    var query: BatteryIntentQuery = BatteryIntentQuery()

    suspend fun fetch(): NetflixResult<List<BatteryIntentQuery.Setting?>> {
        var errorCode = ERROR_NO_DATA_RECEIVED
        var errorMessage: String? = null
        // Kept outside the try so that GraphQL errors of a received response can be reported
        var response: ApolloResponse<BatteryIntentQuery.Data>? = null
        try {
            response = client.query(query)
            val data = response.dataOrThrow()
            val metric = data.ngpCurrentPlayer
            // If the player, the settings block or the list is null, the result is an empty
            // response with code -1.
            val items = metric?.privacySettings?.settings
                ?: return NetflixResult.withError(errorCode, "Empty response from server")

            return NetflixResult.withData(items)
        } catch (e: ApolloException) {
            // A network failure maps to -7. Any other Apollo failure, such as dataOrThrow finding
            // no data, maps to -1.
            errorCode = when (e) {
                is ApolloNetworkException ->
                    ERROR_NETWORK

                else -> ERROR_NO_DATA_RECEIVED
            }

            errorMessage = e.localizedMessage
        }
        // This is reached only after a caught ApolloException, because every path through the try
        // returns. If a response arrived, its first GraphQL error replaces the exception's code
        // and message: reason INPUT_EXCEEDED_SIZE_LIMIT gives -2001 and any other reason gives -7.
        response?.errors?.let {
            if (it.isNotEmpty()) {
                errorCode = if (it[0].extensions?.get("reason") == "INPUT_EXCEEDED_SIZE_LIMIT") {
                    ERROR_INPUT_EXCEEDS_SIZE
                } else {
                    ERROR_NETWORK
                }

                errorMessage = it[0].message
            }
        }
        return NetflixResult.withError(errorCode, errorMessage)
    }
}
