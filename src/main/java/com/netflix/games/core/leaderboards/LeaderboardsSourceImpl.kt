/*
 * Answers each LeaderboardsSource call by launching a coroutine on this class's context, which is
 * the IO dispatcher by default. The coroutine runs one GraphQL query and hands the built result to
 * the callback on that coroutine. The option picks between a current-occurrence query and a
 * previous-occurrence query; the more-entries call also picks forward or backward by direction.
 * The private request helper checks the preconditions and maps Apollo failures to codes. info,
 * entries and entry turn a response's typename and payload into a code, the data and the
 * response's request UUID.
 */
package com.netflix.games.core.leaderboards

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.CompositeMetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.CompositeMetricsCollectorBuilder
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesBackwardPrevOccurrenceQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesBackwardQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardPlayerCenteredEntriesQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardTopEntriesPrevOccurrenceQuery
import com.netflix.nfgsdk.internal.graphql.data.StatefulSystemMetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.fragment.CpuFrequencyMetricsCollectorInitializer1 as LeaderboardEntries
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntry as LeaderboardEntryFragment
import com.netflix.nfgsdk.internal.leaderboard.model.LeaderboardEntry
import com.netflix.nfgsdk.internal.leaderboard.model.LeaderboardInfoImpl
import com.netflix.nfgsdk.internal.leaderboard.model.LeaderboardPage
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * [LeaderboardsSource] over the leaderboard queries: each request runs the query of its kind, for
 * the current occurrence of the leaderboard or its previous one, and answers the callback with the
 * result and the request's id as its label.
 */
internal class LeaderboardsSourceImpl(
    private val platform: NetflixPlatform,
    override val coroutineContext: CoroutineContext = Dispatchers.IO,
) : LeaderboardsSource, CoroutineScope {

    /**
     * Returns at once; the callback runs later on the scope's dispatcher, with either the built
     * info result or the failure that request made.
     */
    override fun getLeaderboardInfo(key: String, option: LeaderboardOption, callback: LeaderboardsSource.InfoCallback) {
        launch {
            // The failure lambda builds an info result with no data and no label for the cases
            // that request handles itself.
            callback.onResult(request({ error, label -> LeaderboardsSource.InfoResult(null, error, label) }) { client ->
                if (option == LeaderboardOption.CURRENT) {
                    // The current option reads ngpLeaderboard and the previous option reads
                    // ngpLeaderboard_previousOccurrence. Apart from that field, the two branches
                    // map the same way.
                    val response = client.query(CompositeMetricsCollectorBuilder(key))
                    val board = response.data?.ngpLeaderboard
                    // A missing totalPlayerEntries falls back to 0, and a missing recurring state
                    // leaves both dates null. Info is null when the board is not an
                    // NGPLeaderboard.
                    info(board?.__typename, board?.onNGPLeaderboard?.let { LeaderboardInfoImpl(it.name, it.totalPlayerEntries ?: 0, it.recurringState?.recurringStateEntries?.nextStartDate?.toString(), it.recurringState?.recurringStateEntries?.startDate?.toString()) }, response)
                } else {
                    val response = client.query(CompositeMetricsCollector(key))
                    val board = response.data?.ngpLeaderboard_previousOccurrence
                    info(board?.__typename, board?.onNGPLeaderboard?.let { LeaderboardInfoImpl(it.name, it.totalPlayerEntries ?: 0, it.recurringState?.recurringStateEntries?.nextStartDate?.toString(), it.recurringState?.recurringStateEntries?.startDate?.toString()) }, response)
                }
            })
        }
    }

    override fun getMoreLeaderboardEntries(
        key: String,
        pageToken: String,
        count: Int,
        direction: FetchDirection,
        option: LeaderboardOption,
        callback: LeaderboardsSource.EntriesCallback,
    ) {
        launch {
            // The failure lambda builds an entries result with no page and no label.
            callback.onResult(request({ error, label -> LeaderboardsSource.EntriesResult(null, error, label) }) { client ->
                val current = option == LeaderboardOption.CURRENT
                // Two switches give four cases. AFTER with CURRENT uses the forward query, and
                // AFTER alone the forward previous-occurrence query. Any other direction with
                // CURRENT uses the backward query; the rest use the backward previous-occurrence
                // query. For example, a direction other than AFTER with a non-current option
                // reaches the else branch.
                when {
                    // Each more-entries query takes the key, count and pageToken, and each reads
                    // moreEntries of the chosen occurrence.
                    direction == FetchDirection.AFTER && current -> client.query(LeaderboardMoreEntriesForwardQuery(key, count, pageToken)).let { r ->
                        entries(r.data?.ngpLeaderboard?.__typename, r.data?.ngpLeaderboard?.onNGPLeaderboard?.moreEntries?.leaderboardEntries, r)
                    }
                    direction == FetchDirection.AFTER -> client.query(LeaderboardMoreEntriesForwardPrevOccurrenceQuery(key, count, pageToken)).let { r ->
                        entries(r.data?.ngpLeaderboard_previousOccurrence?.__typename, r.data?.ngpLeaderboard_previousOccurrence?.onNGPLeaderboard?.moreEntries?.leaderboardEntries, r)
                    }
                    current -> client.query(LeaderboardMoreEntriesBackwardQuery(key, count, pageToken)).let { r ->
                        entries(r.data?.ngpLeaderboard?.__typename, r.data?.ngpLeaderboard?.onNGPLeaderboard?.moreEntries?.leaderboardEntries, r)
                    }
                    else -> client.query(LeaderboardMoreEntriesBackwardPrevOccurrenceQuery(key, count, pageToken)).let { r ->
                        entries(r.data?.ngpLeaderboard_previousOccurrence?.__typename, r.data?.ngpLeaderboard_previousOccurrence?.onNGPLeaderboard?.moreEntries?.leaderboardEntries, r)
                    }
                }
            })
        }
    }

    /**
     * Same shape as the top-entries call, but it reads the playerCentricEntries field of the
     * chosen occurrence.
     */
    override fun getPlayerCentricLeaderboardEntries(key: String, count: Int, option: LeaderboardOption, callback: LeaderboardsSource.EntriesCallback) {
        launch {
            callback.onResult(request({ error, label -> LeaderboardsSource.EntriesResult(null, error, label) }) { client ->
                if (option == LeaderboardOption.CURRENT) {
                    client.query(LeaderboardPlayerCenteredEntriesQuery(key, count)).let { r ->
                        entries(r.data?.ngpLeaderboard?.__typename, r.data?.ngpLeaderboard?.onNGPLeaderboard?.playerCentricEntries?.leaderboardEntries, r)
                    }
                } else {
                    client.query(LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery(key, count)).let { r ->
                        entries(r.data?.ngpLeaderboard_previousOccurrence?.__typename, r.data?.ngpLeaderboard_previousOccurrence?.onNGPLeaderboard?.playerCentricEntries?.leaderboardEntries, r)
                    }
                }
            })
        }
    }

    /**
     * The entry's own typename is passed on too, so that entry can tell a not-found entry apart
     * from other missing data.
     */
    override fun getPlayerLeaderboardEntry(key: String, option: LeaderboardOption, callback: LeaderboardsSource.EntryCallback) {
        launch {
            callback.onResult(request({ error, label -> LeaderboardsSource.EntryResult(null, error, label) }) { client ->
                if (option == LeaderboardOption.CURRENT) {
                    // currentPlayerEntry is read from the board's onNGPLeaderboard branch, so it
                    // is null whenever the board is not an NGPLeaderboard.
                    client.query(LeaderboardCurrentPlayerEntryQuery(key)).let { r ->
                        val entry = r.data?.ngpLeaderboard?.onNGPLeaderboard?.currentPlayerEntry
                        entry(r.data?.ngpLeaderboard?.__typename, entry?.__typename, entry?.leaderboardEntry, r)
                    }
                } else {
                    client.query(LeaderboardCurrentPlayerEntryPrevOccurrenceQuery(key)).let { r ->
                        val entry = r.data?.ngpLeaderboard_previousOccurrence?.onNGPLeaderboard?.currentPlayerEntry
                        entry(r.data?.ngpLeaderboard_previousOccurrence?.__typename, entry?.__typename, entry?.leaderboardEntry, r)
                    }
                }
            })
        }
    }

    /**
     * For the current option, StatefulSystemMetricsCollector is queried with key and count; each
     * branch reads topEntries.
     */
    override fun getTopLeaderboardEntries(key: String, count: Int, option: LeaderboardOption, callback: LeaderboardsSource.EntriesCallback) {
        launch {
            callback.onResult(request({ error, label -> LeaderboardsSource.EntriesResult(null, error, label) }) { client ->
                if (option == LeaderboardOption.CURRENT) {
                    client.query(StatefulSystemMetricsCollector(key, count)).let { r ->
                        entries(r.data?.ngpLeaderboard?.__typename, r.data?.ngpLeaderboard?.onNGPLeaderboard?.topEntries?.leaderboardEntries, r)
                    }
                } else {
                    client.query(LeaderboardTopEntriesPrevOccurrenceQuery(key, count)).let { r ->
                        entries(r.data?.ngpLeaderboard_previousOccurrence?.__typename, r.data?.ngpLeaderboard_previousOccurrence?.onNGPLeaderboard?.topEntries?.leaderboardEntries, r)
                    }
                }
            })
        }
    }

    /**
     * Runs one request for the current profile. Without a platform or a profile, and when the
     * request fails, the result is the error's code.
     */
    private suspend fun <R> request(
        failure: (ResultCode, String?) -> R,
        run: suspend (com.netflix.nfgsdk.internal.graphql.api.GraphQLClient) -> R,
    ): R {
        // A missing user agent, or an agent of another type, gives ERROR_PLATFORM_NOT_INITIALIZED
        // before any network call.
        val userAgent = platform.agentRegistry.getAgent(UserAgent::class.java) as? UserAgent
            ?: return failure(ResultCode.ERROR_PLATFORM_NOT_INITIALIZED, null)
        // A user agent without a current profile gives ERROR_USER_PROFILE_NOT_SELECTED, also
        // without a query.
        if (userAgent.currentProfileGuid == null) return failure(ResultCode.ERROR_USER_PROFILE_NOT_SELECTED, null)
        // Only ApolloException is caught; any other exception thrown by run leaves this method and
        // ends the launched coroutine without a callback.
        return try {
            run(userAgent.graphQLClient())
        } catch (e: ApolloException) {
            Log.e(TAG, "leaderboard request failed: $e")
            // A network failure maps to ERROR_NETWORK and any other Apollo failure to
            // ERROR_INTERNAL. No label is given, because no response exists.
            failure(if (e is ApolloNetworkException) ResultCode.ERROR_NETWORK else ResultCode.ERROR_INTERNAL, null)
        }
    }

    /**
     * The status comes from the typename alone; the label is the response's request UUID as text.
     */
    private fun info(typename: String?, info: LeaderboardInfoImpl?, response: ApolloResponse<*>) =
        LeaderboardsSource.InfoResult(info, status(typename), response.requestUuid.toString())

    private fun entries(typename: String?, entries: LeaderboardEntries?, response: ApolloResponse<*>): LeaderboardsSource.EntriesResult {
        val status = status(typename)
        // Null when the board's entries branch is absent; pageInfo and edges are then not read.
        val page = entries?.let {
            val pageInfo = it.pageInfo.pageInfo
            // Edges map in server order. An empty edge list gives an empty page, which still
            // counts as data.
            LeaderboardPage(pageInfo.startCursor, pageInfo.endCursor, pageInfo.hasNextPage, pageInfo.hasPreviousPage, it.edges.map { edge -> toEntry(edge.node.leaderboardEntry) })
        }
        // An OK typename with no page becomes ERROR_UNKNOWN, so OK always comes with a page. For
        // example, typename NGPLeaderboard with moreEntries null gives ERROR_UNKNOWN. A non-OK
        // status keeps its own code.
        return LeaderboardsSource.EntriesResult(page, if (status == ResultCode.OK && page == null) ResultCode.ERROR_UNKNOWN else status, response.requestUuid.toString())
    }

    private fun entry(typename: String?, entryTypename: String?, entry: LeaderboardEntryFragment?, response: ApolloResponse<*>): LeaderboardsSource.EntryResult {
        val status = status(typename)
        // Decided in order: a board error wins; then a present entry is OK; then the
        // entry-not-found typename gives ERROR_ENTRY_NOT_FOUND; anything else gives ERROR_UNKNOWN.
        // For example, board NGPLeaderboard with a null entry typed
        // NGPLeaderboard_EntryNotFoundError gives ERROR_ENTRY_NOT_FOUND.
        val result = when {
            status != ResultCode.OK -> status
            entry != null -> ResultCode.OK
            entryTypename == "NGPLeaderboard_EntryNotFoundError" -> ResultCode.ERROR_ENTRY_NOT_FOUND
            else -> ResultCode.ERROR_UNKNOWN
        }
        // The entry is converted whenever it is present, whatever the code.
        return LeaderboardsSource.EntryResult(entry?.let { toEntry(it) }, result, response.requestUuid.toString())
    }

    /**
     * statValueAsInt is widened to Long for the score. The handle is null when the player has no
     * public identity.
     */
    private fun toEntry(entry: LeaderboardEntryFragment) = LeaderboardEntry(
        entry.position,
        entry.rank,
        entry.statValueAsInt.toLong(),
        entry.player.publicUser.id,
        entry.player.publicUser.publicIdentity?.handle?.fullHandle,
    )

    /**
     * status maps the board's typename: NGPLeaderboard gives OK, the three named error types give
     * their own codes, and a null or unknown typename gives ERROR_UNKNOWN.
     */
    companion object {
        private const val TAG = "nf_leaderboardsSource"

        /** The leaderboard's outcome type: the leaderboard itself, or why there is none. */
        private fun status(typename: String?) = when (typename) {
            "NGPLeaderboard" -> ResultCode.OK
            "NGPLeaderboard_NotFoundError" -> ResultCode.ERROR_UNKNOWN_LEADERBOARD
            "NGPLeaderboard_NonRecurringError" -> ResultCode.ERROR_LEADERBOARD_NON_RECURRING
            "NGPLeaderboard_VersionNotFoundError" -> ResultCode.ERROR_VERSION_NOT_FOUND
            else -> ResultCode.ERROR_UNKNOWN
        }
    }
}
