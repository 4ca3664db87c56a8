/*
 * Fetches one profile's achievement list through the GraphQL client and turns each returned item
 * into an AchievementEntry inside a Fetch result. get is the only entry point. It checks the
 * profile, sends a ListAchievementsQuery, and reads each item's state fragment into timestamps and
 * hidden, locked and notified flags before it builds the entry. Timestamp parsing goes to
 * AchievementTimestamps together with the shared events sink, and failWith turns Apollo exceptions
 * into logged failures. The class holds no mutable state, and each call to get sends its own
 * request.
 */
package com.netflix.games.progression.achievements.requests

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.AchievementStateType
import com.netflix.games.progression.achievements.AchievementTimestamps
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.games.progression.achievements.db.AchievementType
import com.netflix.games.progression.achievements.AchievementEvents
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.client.NFGSDKClient
import com.netflix.nfgsdk.internal.graphql.data.ListAchievementsQuery
import com.netflix.nfgsdk.internal.graphql.data.type.PushCredentialsRequestedStatus
import com.netflix.nfgsdk.internal.graphql.data.type.TrackingInfo
import com.netflix.nfgsdk.internal.graphql.impl.errorMessage

/**
 * A null profileId makes get fail at once without calling the client; tag is passed to both the
 * client call and error logging.
 */
class AchievementFetcher(
    private val profileId: String?,
    private val client: NFGSDKClient,
    private val events: AchievementEvents,
    private val tag: String?
) {
    companion object {
        private const val TAG = "nf_achievements_RequestAchievements"
    }

    /**
     * Only ApolloException is caught here, so any other exception thrown by the client or by
     * timestamp parsing reaches the caller.
     */
    suspend fun get(): AchievementResult.Fetch {
        profileId ?: return AchievementResult.Fetch.Failure(AchievementStateType.ERROR_USER_PROFILE_NOT_SELECTED)

        val query = ListAchievementsQuery()

        try {
            val response = client.get(query, profileId, tag)
            val achievements = response.data?.achievements
            // The error message is read before the emptiness check, so a response that has
            // achievements and an error message still yields Success carrying that message.
            val errorMessage = response.errorMessage
            if (!achievements.isNullOrEmpty()) {
                // Indexing element 0 is only valid because the non-empty check above has passed.
                Log.d(TAG, "got achievements from server count: ${achievements.size}, ${achievements[0].fragmentAchievement}")
                return AchievementResult.Fetch.Success(
                    achievements.map { item ->
                        val achievement = item.fragmentAchievement
                        val state = achievement.state.fragmentAchievementState
                        val typename = state.__typename
                        // These are declared without values, so Kotlin's definite-assignment check
                        // makes both branches below set all five exactly once.
                        val unlockedAt: Long
                        val notifiedAt: Long
                        val isHidden: Boolean
                        val isLocked: Boolean
                        val isNotified: Boolean
                        // A state whose typename equals TrackingInfo's type name is read as
                        // unlocked: never hidden or locked, with timestamps from onUnlockedState.
                        if (typename == TrackingInfo.type.name) {
                            // If onUnlockedState or unlockedAt is missing, the result is 0L
                            // instead of an error; parse gets the value as text with the
                            // achievement id for its event reporting.
                            unlockedAt = state.onUnlockedState?.unlockedAt?.let {
                                AchievementTimestamps.parse(
                                    it.toString(),
                                    AchievementActionType.listAchievements,
                                    achievement.id,
                                    events
                                )
                            } ?: 0L
                            val notified = state.onUnlockedState?.notifiedAt
                            // isNotified depends only on whether notifiedAt is present, not on
                            // what parse returns for it.
                            if (notified != null) {
                                notifiedAt = AchievementTimestamps.parse(
                                    notified.toString(),
                                    AchievementActionType.listAchievements,
                                    achievement.id,
                                    events
                                )
                                isNotified = true
                            } else {
                                notifiedAt = 0L
                                isNotified = false
                            }
                            isHidden = false
                            isLocked = false
                        } else {
                            // Any other state type is treated as locked; only the matching one may be hidden
                            isHidden = if (typename == PushCredentialsRequestedStatus.type.name) {
                                state.onLockedState?.isHidden ?: false
                            } else {
                                false
                            }
                            isLocked = true
                            isNotified = false
                            // Locked items carry 0L for both timestamps, the same value used above
                            // when a timestamp is absent.
                            unlockedAt = 0L
                            notifiedAt = 0L
                        }
                        val details = achievement.details?.fragmentAchievementDetails
                        // Missing details or createdAt give 0L; a present value goes through the
                        // same parse path under the listAchievements action.
                        val createdAt = details?.createdAt?.let {
                            AchievementTimestamps.parse(
                                it.toString(),
                                AchievementActionType.listAchievements,
                                achievement.id,
                                events
                            )
                        } ?: 0L
                        // Missing details or points give 0.
                        val points = details?.points?.toInt() ?: 0
                        // Apart from the server fields, the arguments are constants here:
                        // GOAL_BASED, null, 0L and two zeros. fromFlags merges the three flags
                        // into one state.
                        AchievementEntry(
                            profileId,
                            achievement.id,
                            details?.title,
                            details?.description,
                            details?.caption,
                            details?.lockedImageUrl?.toString(),
                            details?.unlockedImageUrl?.toString(),
                            unlockedAt,
                            notifiedAt,
                            createdAt,
                            AchievementType.GOAL_BASED,
                            null,
                            0L,
                            AchievementState.fromFlags(isHidden, isLocked, isNotified),
                            0,
                            0,
                            points
                        )
                    },
                    errorMessage
                )
            }
            // This is reached when data or achievements is null or the list is empty; the server
            // error message, if any, is kept.
            return AchievementResult.Fetch.Failure(AchievementStateType.ERROR_INTERNAL, errorMessage)
        } catch (e: ApolloException) {
            return failWith(e)
        }
    }

    /**
     * ApolloNetworkException maps to ERROR_NETWORK and every other ApolloException to
     * ERROR_INTERNAL. The error is logged under listAchievements with the tag, and the Failure
     * carries no message.
     */
    private fun failWith(e: ApolloException): AchievementResult.Fetch {
        val type = if (e is ApolloNetworkException) AchievementStateType.ERROR_NETWORK else AchievementStateType.ERROR_INTERNAL
        events.logError(type, AchievementActionType.listAchievements, 0, null, e, tag)
        return AchievementResult.Fetch.Failure(type)
    }
}
