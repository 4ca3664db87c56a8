package com.netflix.games.social.db

import com.netflix.games.social.PresenceStatus

/**
 * Database side of the NRTS events: each call returns the updated entry, or null when the player
 * is not stored.
 */
interface SocialDatabaseEventsApi {
    suspend fun updateOnNrtsRelationEvent(
        profileUcid: Ucid,
        ucid: Ucid,
        newRelationship: SocialRelationship,
    ): SocialPlayerEntry?

    suspend fun updateOnNrtsPresenceEvent(
        profileUcid: Ucid,
        ucid: Ucid,
        presenceStatus: PresenceStatus,
        updatedAt: Long,
        gameId: Int?,
    ): SocialPlayerEntry?
}
