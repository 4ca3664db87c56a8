/*
 * Submits a list of stats in one GraphQL mutation and returns one ResultHolder per stat, in input
 * order. The mutation inputs are built once from the stats at construction. submit blocks until
 * the response arrives, then toResults pairs each response entry with the stat at the same index.
 * Apollo failures are not turned into results: submit throws a StatsException whose code separates
 * network, unavailable-server and other failures.
 */
package com.netflix.games.progression.stats.request

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.ResultHolder
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.StatsException
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.games.progression.stats.db.Stat
import com.netflix.games.progression.stats.result.StatResults
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.network.volley.request.RequestPriority
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.SubmitStatsBatchMutation
import com.netflix.nfgsdk.internal.graphql.data.type.Presentation
import kotlinx.coroutines.runBlocking

internal class SubmitStatsBatchRequest(
    private val userAgent: UserAgent,
    private val stats: List<Stat>,
    private val metricName: String?
) : SubmitStatsRequest {

    /**
     * Each Stat becomes one Presentation made from its name, its value as Int and its uniqueKey;
     * the order follows stats, which toResults relies on.
     */
    private val statInputs: List<Presentation> =
        stats.map {
            Presentation(it.name, it.value.toInt(), it.uniqueKey)
        }
    /**
     * Built once, so every submit call on the same instance resends identical inputs.
     */
    val mutation = SubmitStatsBatchMutation(statInputs)

    override fun submit(): List<ResultHolder<SubmitStatRecordResult>> {
        return runBlocking {
            var returnValue: ApolloResponse<*>? = null
            try {
                Log.debug(TAG, "executing SubmitStatsBatchRequest")

                for (stat in stats) {
                    Log.debug(TAG, "$stat")
                }

                // The first input's idempotentKey serves as the request UUID, so stats must be
                // non-empty: first() on an empty list throws NoSuchElementException, which the
                // catch below does not handle.
                userAgent.graphQLClient(
                ).let { client ->
                    returnValue = client.mutate(
                        mutation,
                        RequestPriority.NORMAL,
                        metricName,
                        requestUuid = statInputs.first().idempotentKey
                    )
                    // returnValue is assigned before dataOrThrow runs, so if a failure is raised
                    // here, the response's errors are still readable in the catch.
                    val response = (returnValue!!.dataOrThrow() as SubmitStatsBatchMutation.Data).ngpStat_submitStatValuesAsInts

                    return@runBlocking toResults(response, returnValue!!.requestId())
                }
            } catch (e: ApolloException) {
                Log.error(TAG, "ApolloException ${e.localizedMessage}")
                // The cases are checked in order: a network exception gives -7, no response gives
                // -1, any GraphQL error whose extensions have errorType "UNAVAILABLE" gives -8,
                // and anything else gives -1.
                val errorCode =
                    when {
                        e is ApolloNetworkException -> {
                            -7 //network
                        }
                        returnValue == null -> {
                            -1
                        }
                        returnValue!!.errors?.any { it.extensions?.get("errorType") == "UNAVAILABLE" } == true -> {
                            -8 // server error
                        }
                        else -> {
                            -1
                        }
                    }
                throw StatsException(
                    errorCode,
                    "SubmitStatsBatchRequest threw an exception",
                    e
                )
            }
        }
    }

    private fun toResults(
        list: List<SubmitStatsBatchMutation.NgpStat_submitStatValuesAsInt>?,
        sessionId: String?
    ): List<ResultHolder<SubmitStatRecordResult>> {
        // Entries are matched to stats by position, so a missing list or a count mismatch fails
        // every stat with -1; for example, 3 stats and 2 entries give 3 failed results.
        if (list == null || list.size != stats.size) {
            Log.error(TAG, "Result list size ${list?.size} does not match input list size ${stats.size}")
            return StatResults.failedResults(
                -1,
                stats,
                sessionId
            )
        }
        val results = mutableListOf<ResultHolder<SubmitStatRecordResult>>()
        for (i in stats.indices) {
            val data = list[i]
            val statResult: NetflixResult<SubmitStatRecordResult> =
                when (data.typename) {
                    "NGPStat_SubmitStatValueAsIntSuccess" -> {
                        // A success whose success fragment is absent still counts as success, with
                        // aggregatedStat set to null.
                        NetflixResult.withData(
                            SubmitStatRecordResult(
                                stat = StatResults.toSubmittedStat(stats[i]),
                                aggregatedStat = data.statOutcome.onNGPStat_SubmitStatValueAsIntSuccess?.let {
                                    AggregatedStat(
                                        it.statDefinitionName,
                                        it.aggregatedStatValue.toLong()
                                    )
                                }
                            )
                        )
                    }
                    "NGPStat_UnknownStatDefinitionError" -> {
                        NetflixResult.withError(
                            errorCode = -3001,
                            errorMessage = "Stat name \"${stats[i].name}\" not found"
                        )
                    }
                    "NGPStat_ArchivedStatDefinitionError" -> {
                        NetflixResult.withError(
                            errorCode = -3003,
                            errorMessage = "Stat name \"${stats[i].name}\" has been archived"
                        )
                    }
                    else -> {
                        Log.error(TAG, "Unknown typename: ${data.typename}")
                        NetflixResult.withError(
                            errorCode = -1,
                            errorMessage = "Unknown typename in response when submitting stat record {\"${stats[i].name}\", ${stats[i].value}}"
                        )
                    }
                }
            // Every result carries the same request id, taken from the single batch response.
            results.add(ResultHolder(statResult, sessionId))
        }
        return results
    }

    companion object {
        private const val TAG = "nf_SubmitStatBatchRequest"
    }
}
