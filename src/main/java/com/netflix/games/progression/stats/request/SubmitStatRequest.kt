/*
 * Fetches one stat's aggregated value over GraphQL and turns the outcome into a single
 * ResultHolder, blocking the caller until the query finishes. submit builds the query from the
 * stat name and sends it with the session id as the request UUID. It then maps the outcome's
 * typename to data or to an error code. Apollo failures become error results instead of being
 * thrown, and each result carries the response's request id whenever a response exists.
 */
package com.netflix.games.progression.stats.request

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.ResultHolder
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.GetAggregatedStatValueQuery
import kotlinx.coroutines.runBlocking

/**
 * GraphQL mutation call.
 */
internal class SubmitStatRequest(private val userAgent: UserAgent) {
    fun submit(
        statName: String,
        sessionId: String
    ): ResultHolder<AggregatedStat> {
        // runBlocking makes the calling thread wait for the network round trip, so the caller gets
        // a plain return value.
        return runBlocking {
            // Declared outside the try so the catch block can still read the request id and errors
            // of a response that arrived before the failure; it stays null if the query call
            // itself threw.
            var returnValue: ApolloResponse<*>? = null
            try {
                val mutation = GetAggregatedStatValueQuery(statName)
                userAgent().graphQLClient().let { client ->
                    returnValue = client.query(
                        mutation,
                        requestUuid = sessionId
                    )

                    val submitStat = (returnValue!!.dataOrThrow() as GetAggregatedStatValueQuery.Data).ngpStat_aggregatedStatValue?.aggregatedStatOutcome
                    // A null outcome, from a missing field, falls through to else and yields -1.
                    when (submitStat?.__typename) {
                        "NGPStat_StatValueSuccess" -> {
                                // A success typename without its success fragment is reported as
                                // -1 "Invalid response from server" rather than as data; otherwise
                                // the Int value is widened, e.g. 42 becomes AggregatedStat(name,
                                // 42L).
                                val data: AggregatedStat = submitStat!!.onNGPStat_StatValueSuccess
                                    ?.let {
                                    AggregatedStat(
                                        it.statDefinitionName,
                                        it.aggregatedStatValueAsInt.toLong()
                                    )
                                } ?: let {
                                    return@runBlocking ResultHolder(
                                        NetflixResult.withError(
                                            errorCode = -1,
                                            errorMessage = "Invalid response from server"
                                        ),
                                        returnValue!!.requestId()
                                    )
                                }
                            return@runBlocking ResultHolder(NetflixResult.withData(data), returnValue!!.requestId())
                        }

                        "NGPStat_UnknownStatDefinitionError" -> {
                            return@runBlocking ResultHolder(NetflixResult.withError(errorCode = -3001), returnValue!!.requestId())
                        }
                        "NGPStat_StatValueNotFoundError" -> {
                            return@runBlocking ResultHolder(NetflixResult.withError(errorCode = -3002), returnValue!!.requestId())
                        }
                        else -> {
                            return@runBlocking ResultHolder(NetflixResult.withError(errorCode = -1), returnValue!!.requestId())
                        }
                    }
                }
            } catch (e: ApolloException) {
                if (e is ApolloNetworkException) {
                    return@runBlocking ResultHolder(NetflixResult.withError(errorCode = -7), returnValue?.requestId())
                }

                // For non-network failures the result is -8 when any GraphQL error's extensions
                // give errorType "UNAVAILABLE", and -1 otherwise.
                returnValue?.let { response ->
                    if (response.hasErrors()) {
                        response.errors?.firstOrNull { error ->
                            error.extensions?.get("errorType") == "UNAVAILABLE"
                        }?.let {
                            return@runBlocking ResultHolder(NetflixResult.withError(errorCode = -8), response.requestId())
                        }
                    }
                }

                return@runBlocking ResultHolder(NetflixResult.withError(errorCode = -1), returnValue?.requestId())
            }
        }
    }

    /**
     * Returns the constructor's UserAgent; submit reaches the GraphQL client through it.
     */
    fun userAgent(): UserAgent {
        return userAgent
    }
}
