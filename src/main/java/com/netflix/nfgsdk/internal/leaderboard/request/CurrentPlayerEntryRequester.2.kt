/*
 * Fetches the current player's leaderboard entry through the GraphQL client held by the UserAgent
 * and turns the response into a LeaderboardResults.EntryResult. request builds a
 * CurrentPlayerEntryQuery for contextId, runs it under campaignId, and passes the response's
 * leaderboard part and start time to resolve. resolve branches first on the leaderboard typename
 * and then on the entry typename. It yields a ScoreCollection with OK only when the entry is a
 * LeaderboardEntry with score fields; each other outcome gives a null entry and an error status.
 */
package com.netflix.nfgsdk.internal.leaderboard.request

import com.apollographql.apollo.exception.ApolloException
import com.netflix.games.api.leaderboard.LeaderboardResults
import com.netflix.games.api.leaderboard.LeaderboardStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.CurrentPlayerEntryQuery
import com.netflix.nfgsdk.internal.graphql.data.type.Leaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEntry
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEntryNotFound
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardNotFound
import com.netflix.nfgsdk.internal.graphql.impl.ResponseUtils
import com.netflix.nfgsdk.internal.leaderboard.model.ScoreCollection

class CurrentPlayerEntryRequester(
    private val campaignId: String,
    private val contextId: String,
    private val userAgent: UserAgent
) {

    private val TAG = "nf_leaderboard_RequestCurrentPlayerEntry"

    /**
     * Errors thrown by the query call itself propagate from here; only the mapping done in resolve
     * is wrapped in a try.
     */
    suspend fun request(): LeaderboardResults.EntryResult {
        val query = CurrentPlayerEntryQuery(contextId)
        val response = userAgent.graphqlClient().query(query, campaignId = campaignId)
        return resolve(
                leaderboard = response.a().leaderboard(),
                startTime = ResponseUtils.startTime(response)
        )
    }

    private fun resolve(
            leaderboard: CurrentPlayerEntryQuery.LeaderboardResult?,
            startTime: String?
    ): LeaderboardResults.EntryResult {
        try {
            // A null leaderboard gives a null typename, which matches no branch and ends in
            // ERROR_UNKNOWN.
            val typename = leaderboard?.typename()
            return when (typename) {
                Leaderboard.type().a() -> {
                    // leaderboard cannot be null here because its typename matched.
                    val entry = leaderboard!!.onLeaderboard()?.currentPlayerEntry()
                    val entryTypename = entry?.typename()
                    when (entryTypename) {
                        LeaderboardEntry.type().a() -> {
                            val scoreFields = entry!!.scoreFields()
                            // A found entry without score fields is reported as ERROR_UNKNOWN, not
                            // as entry-not-found.
                            if (scoreFields != null) {
                                val scoreCollection = ScoreCollection(
                                        collectionId = scoreFields.collectionId(),
                                        collectionVersion = scoreFields.collectionVersion(),
                                        value = LeaderboardUtils.asLong(scoreFields.score()),
                                        revision = scoreFields.revision().revisionFields().revisionId(),
                                        contextId = scoreFields.revision().revisionFields().context()?.details()?.contextId())
                                LeaderboardResults.EntryResult(scoreCollection, LeaderboardStatus.OK, startTime)
                            } else {
                                LeaderboardResults.EntryResult(null, LeaderboardStatus.ERROR_UNKNOWN, startTime)
                            }
                        }
                        LeaderboardEntryNotFound.type().a() -> {
                            LeaderboardResults.EntryResult(null, LeaderboardStatus.ERROR_ENTRY_NOT_FOUND, startTime)
                        }
                        else -> {
                            Log.error(TAG, "Unknown typename: $entryTypename")
                            LeaderboardResults.EntryResult(null, LeaderboardStatus.ERROR_UNKNOWN, startTime)
                        }
                    }
                }
                LeaderboardNotFound.type().a() -> {
                    LeaderboardResults.EntryResult(null, LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD, startTime)
                }
                else -> {
                    Log.error(TAG, "Unknown typename: $typename")
                    LeaderboardResults.EntryResult(null, LeaderboardStatus.ERROR_UNKNOWN, startTime)
                }
            }
        } catch (exception: ApolloException) {
            Log.error(TAG, "ApolloException ${exception.localizedMessage}")
            return LeaderboardResults.EntryResult(null, LeaderboardStatus.ERROR_INTERNAL, startTime)
        }
    }

}
