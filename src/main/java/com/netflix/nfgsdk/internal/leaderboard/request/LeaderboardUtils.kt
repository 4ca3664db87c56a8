/*
 * Maps GraphQL leaderboard responses onto LeaderboardResult and LeaderboardStatus values. resolve
 * and resolveResult both go through safeCall, which checks the outer typename in resolveTypename
 * and runs the deferred block only for a Leaderboard. resolveResult adds a second check on the
 * result typename before resolveEntry builds LeaderboardDetails from the entry fields and the
 * score collections kept by buildCollection. asLong converts scores, and exceptionMetric turns a
 * thrown error into a status for callers that catch exceptions themselves.
 */
package com.netflix.nfgsdk.internal.leaderboard.request

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.api.leaderboard.LeaderboardCollection
import com.netflix.games.api.leaderboard.LeaderboardStatus
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntryFragment
import com.netflix.nfgsdk.internal.graphql.data.type.Leaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEntry
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEntryNotFound
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardNonRecurring
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardNotFound
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardSuccess
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardVersionNotFound
import com.netflix.nfgsdk.internal.leaderboard.model.LeaderboardDetails
import com.netflix.nfgsdk.internal.leaderboard.model.LeaderboardResult
import com.netflix.nfgsdk.internal.leaderboard.model.ScoreCollection

class LeaderboardUtils {

    companion object Utils {

        private const val TAG = "nf_leaderboard_utils"

        /**
         * One-level resolution: once the outer typename is Leaderboard, the entry is built
         * directly with OK status.
         */
        fun resolve(
                typename: String?,
                entry: LeaderboardEntryFragment?,
                startTime: String?
        ): LeaderboardResult {
            return safeCall(typename, startTime) { resolveEntry(entry, startTime) }
        }

        /**
         * Two-level resolution, traced: typename Leaderboard with resultTypename
         * LeaderboardNonRecurring gives ERROR_LEADERBOARD_NON_RECURRING. Typename
         * LeaderboardNotFound gives ERROR_UNKNOWN_LEADERBOARD, and resultTypename is never
         * examined.
         */
        fun resolveResult(
                typename: String?,
                resultTypename: String?,
                entry: LeaderboardEntryFragment?,
                startTime: String?
        ): LeaderboardResult {
            return safeCall(typename, startTime) { resolveResultTypename(resultTypename, entry, startTime) }
        }

        /**
         * block is only invoked from the Leaderboard branch of resolveTypename, so no entry work
         * is done for other typenames. Only ApolloException is turned into ERROR_INTERNAL;
         * anything else, such as the exception from asLong, reaches the caller.
         */
        private fun safeCall(typename: String?, startTime: String?, block: () -> LeaderboardResult): LeaderboardResult {
            try {
                val result = resolveTypename(typename, startTime, block)
                Log.debug(TAG, "result $result")
                return result
            } catch (exception: ApolloException) {
                Log.error(TAG, "ApolloException ${exception.localizedMessage}")
                return LeaderboardResult(LeaderboardStatus.ERROR_INTERNAL, startTime)
            }
        }

        private fun resolveResultTypename(
                typename: String?,
                entry: LeaderboardEntryFragment?,
                startTime: String?
        ): LeaderboardResult {
            // Only LeaderboardSuccess leads on to resolveEntry; each of the three known failure
            // typenames maps to its own status.
            return when (typename) {
                LeaderboardSuccess.type().a() -> {
                    resolveEntry(entry, startTime)
                }
                LeaderboardEntryNotFound.type().a() -> {
                    LeaderboardResult(LeaderboardStatus.ERROR_ENTRY_NOT_FOUND, startTime)
                }
                LeaderboardNonRecurring.type().a() -> {
                    LeaderboardResult(LeaderboardStatus.ERROR_LEADERBOARD_NON_RECURRING, startTime)
                }
                LeaderboardVersionNotFound.type().a() -> {
                    LeaderboardResult(LeaderboardStatus.ERROR_VERSION_NOT_FOUND, startTime)
                }
                else -> {
                    Log.error(TAG, "Unknown typename: $typename")
                    LeaderboardResult(LeaderboardStatus.ERROR_UNKNOWN, null)
                }
            }
        }

        /**
         * A null typename falls into the else branch and is logged as unknown.
         */
        private fun resolveTypename(typename: String?, startTime: String?, block: () -> LeaderboardResult): LeaderboardResult {
            return when (typename) {
                Leaderboard.type().a() -> {
                    block()
                }
                LeaderboardNotFound.type().a() -> {
                    LeaderboardResult(LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD, startTime)
                }
                else -> {
                    Log.error(TAG, "Unknown typename: $typename")
                    LeaderboardResult(LeaderboardStatus.ERROR_UNKNOWN, startTime)
                }
            }
        }

        /**
         * Status is OK even when entry or its fields are null. In that case id and displayName are
         * null and both flags default to false.
         */
        private fun resolveEntry(
                entry: LeaderboardEntryFragment?,
                startTime: String?
        ): LeaderboardResult {
            val fields = entry?.entry()?.entryFields()
            return LeaderboardResult(
                    LeaderboardStatus.OK,
                    startTime,
                    LeaderboardDetails(
                            fields?.id(),
                            fields?.displayName(),
                            fields?.isRecurring() ?: false,
                            fields?.isActive() ?: false,
                            buildCollection(entry?.collections())
                    )
            )
        }

        private fun buildCollection(
                collections: List<LeaderboardEntryFragment.CollectionItem>?
        ): List<LeaderboardCollection> {
            // A missing collections list gives an empty list rather than null.
            if (collections == null) {
                return emptyList()
            }

            val resultCollections = mutableListOf<LeaderboardCollection>()
            // Items keep their input order. For example, three items with one node of another type
            // give two ScoreCollections.
            collections.forEach { itemCollection ->
                // only collections of the leaderboard entry type are kept
                if (itemCollection.node().typename() ==
                        LeaderboardEntry.type().a()) {
                    val container = itemCollection.node().scoreFields()
                    val resultCollection = ScoreCollection(
                            collectionId = container.collectionId(),
                            collectionVersion = container.collectionVersion(),
                            value = asLong(container.score()),
                            revision = container.revision().revisionFields().revisionId(),
                            contextId = container.revision().revisionFields().context()?.details()?.contextId())
                    resultCollections.add(resultCollection)
                }
            }
            return resultCollections
        }

        // in this convenience method the first given arg can only be numeric
        fun asLong(vararg args: Any): Long {
            // Only the first argument is read, and an empty argument list makes first() throw
            // NoSuchElementException.
            val first = args.first()
            when (first) {
                is Number -> return first.toLong()
                else -> throw Exception("not a number")
            }
        }

        /**
         * Logs every error with the ApolloException prefix, whatever its actual type. An
         * ApolloNetworkException maps to ERROR_NETWORK, and every other Throwable maps to
         * ERROR_INTERNAL.
         */
        fun exceptionMetric(error: Throwable): LeaderboardStatus {
            Log.error(TAG, "ApolloException ${error.localizedMessage}")
            if (error is ApolloNetworkException) {
                return LeaderboardStatus.ERROR_NETWORK
            }
            return LeaderboardStatus.ERROR_INTERNAL
        }
    }
}
