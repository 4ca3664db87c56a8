/*
 * Sends one unlock request for a batch of achievement entries and maps the per-achievement replies
 * back to Unlock results. get stamps one TimingEvent per entry, runs an UnlockProgressQuery under
 * ThreadPolicy.NORMAL, then sorts each returned refresh by typename. A success copies the matching
 * entry with the parsed unlock time and UNLOCKED_NOTIFY_USER state, and the two error typenames
 * become Failures tied to their entry. findEntry links refreshes to entries by id, and
 * errorResults fails every entry when the request as a whole yields nothing usable. The entries
 * list is fixed at construction and only read.
 */
package com.netflix.games.progression.achievements.requests

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.AchievementStateType
import com.netflix.games.progression.achievements.AchievementTimestamps
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.games.progression.achievements.AchievementEvents
import com.netflix.mediaclient.network.client.request.policy.ThreadPolicy
import com.netflix.nfgsdk.internal.graphql.client.NFGSDKClient
import com.netflix.nfgsdk.internal.graphql.data.UnlockProgressQuery
import com.netflix.nfgsdk.internal.graphql.data.type.PushNotificationsRegistrationType
import com.netflix.nfgsdk.internal.graphql.data.type.TimingEvent
import com.netflix.nfgsdk.internal.graphql.data.type.Tracked
import com.netflix.nfgsdk.internal.graphql.data.type.UnknownAchievementError
import com.netflix.nfgsdk.internal.graphql.impl.errorMessage

class AchievementResultParser(
    private val profileId: String?,
    private val entries: List<AchievementEntry>,
    private val client: NFGSDKClient,
    private val events: AchievementEvents,
    private val tag: String?
) {
    /**
     * The result size varies. With no profile, no refreshes, or an ApolloException, it equals
     * entries.size. Otherwise it counts only the refreshes that resolved to an entry, so entries
     * with no matching refresh are simply absent.
     */
    suspend fun get(): List<AchievementResult.Unlock> {
        profileId ?: return errorResults(AchievementStateType.ERROR_USER_PROFILE_NOT_SELECTED, entries)
        // Each entry yields one TimingEvent in list order; an empty entries list still sends a
        // query with no inputs.
        val inputs = ArrayList<TimingEvent>().apply {
            entries.forEach { entry ->
                add(TimingEvent(entry.id, AchievementTimestamps.now()))
            }
        }
        val query = UnlockProgressQuery(inputs)
        try {
            val response = client.execute(
                query,
                ThreadPolicy.NORMAL,
                profileId,
                tag = tag
            )

            val refreshes = response.data?.refreshes
            val errorMessage = response.errorMessage
            // A null or empty refreshes list falls through to errorResults, which fails every
            // entry with ERROR_INTERNAL and the response message.
            if (!refreshes.isNullOrEmpty()) {
                return refreshes.mapNotNull { refresh ->
                    val result: AchievementResult.Unlock? = when (refresh.__typename) {
                        Tracked.type.name -> {
                            // The id from onUnlockAchievementResult selects the entry; if that
                            // fragment is absent, findEntry(null) only matches an entry whose id
                            // equals null, and the outer check then returns null.
                            val unlockedAchievementId = refresh.onUnlockAchievementResult?.unlockedAchievementId
                            val unlockResult = refresh.onUnlockAchievementResult
                            val entry = findEntry(unlockedAchievementId)
                            if (unlockResult != null && entry != null) {
                                if (entry.id == unlockResult.unlockedAchievementId) {
                                    // The copy keeps every other field of the entry; unlockedAt is
                                    // parsed under the achievementUnlock action, and the state is
                                    // set to UNLOCKED_NOTIFY_USER whatever it was before.
                                    AchievementResult.Unlock.Success(
                                        entry.copy(
                                            unlockedAt = AchievementTimestamps.parse(
                                                unlockResult.unlockedAt.toString(),
                                                AchievementActionType.achievementUnlock,
                                                entry.id,
                                                events
                                            ),
                                            state = AchievementState.UNLOCKED_NOTIFY_USER
                                        ),
                                        errorMessage
                                    )
                                } else {
                                    val exception = IllegalStateException("mismatch ${entry.id} of ${unlockResult.unlockedAchievementId} ")
                                    events.logError(
                                        AchievementStateType.ERROR_INTERNAL,
                                        AchievementActionType.achievementUnlock,
                                        0,
                                        unlockResult.unlockedAchievementId,
                                        exception,
                                        tag
                                    )
                                    null
                                }
                            } else null
                        }
                        // Error typenames read achievementId and message from
                        // onUnlockAchievementError; the per-achievement message and the
                        // response-level errorMessage are both kept on the Failure.
                        UnknownAchievementError.type.name -> {
                            val achievementId = refresh.onUnlockAchievementError?.achievementId
                            val message = refresh.onUnlockAchievementError?.message
                            val entry = findEntry(achievementId)
                            if (entry != null) {
                                AchievementResult.Unlock.Failure(AchievementStateType.ERROR_UNKNOWN_ACHIEVEMENT, entry, message, errorMessage)
                            } else null
                        }
                        // Same extraction as the branch above, but reported as
                        // ERROR_ARCHIVED_ACHIEVEMENT; an id with no matching entry is dropped.
                        PushNotificationsRegistrationType.type.name -> {
                            val achievementId = refresh.onUnlockAchievementError?.achievementId
                            val message = refresh.onUnlockAchievementError?.message
                            val entry = findEntry(achievementId)
                            if (entry != null) {
                                AchievementResult.Unlock.Failure(AchievementStateType.ERROR_ARCHIVED_ACHIEVEMENT, entry, message, errorMessage)
                            } else null
                        }
                        else -> null
                    }
                    // mapNotNull removes null results, so unknown typenames and unmatched ids
                    // leave nothing in the returned list.
                    result
                }
            }
            return errorResults(AchievementStateType.ERROR_INTERNAL, entries, errorMessage = errorMessage)
        } catch (e: ApolloException) {
            return failWith(e)
        }
    }


    /**
     * Linear scan that returns the first entry with an equal id; if entries holds duplicate ids,
     * the later ones are never matched.
     */
    private fun findEntry(id: String?) = entries.firstOrNull { entry -> entry.id == id }

    /**
     * Unlike the fetcher's version, this logs the whole entries list as text and passes e.message
     * into every Failure.
     */
    private fun failWith(e: ApolloException): List<AchievementResult.Unlock> {
        val type = if (e is ApolloNetworkException) AchievementStateType.ERROR_NETWORK else AchievementStateType.ERROR_INTERNAL
        events.logError(type, AchievementActionType.achievementUnlock, 0, entries.toString(), e, tag)
        return errorResults(type, entries, e.message)
    }

    /**
     * The entries parameter shadows the property of the same name. Every entry gets a Failure with
     * the same type and messages, so an empty list gives an empty result.
     */
    private fun errorResults(
        type: AchievementStateType,
        entries: List<AchievementEntry>,
        message: String? = null,
        errorMessage: String? = null
    ) = ArrayList<AchievementResult.Unlock>().apply {
        entries.forEach { entry ->
            add(AchievementResult.Unlock.Failure(type, entry, message, errorMessage))
        }
    }
}
