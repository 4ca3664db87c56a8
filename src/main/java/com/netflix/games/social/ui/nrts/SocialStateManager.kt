package com.netflix.games.social.ui.nrts

import com.netflix.games.NetflixResult

/**
 * What the NRTS events handler asks of the social state when the database can't take an event
 * alone (missing from the first commit; written from SocialNrtsEventHandlerImpl): check the lists
 * held against the server, fetch and store one player as the server has it, reload the state.
 */
internal interface SocialStateManager {
    suspend fun checkValid()

    suspend fun markValid(playerId: String): NetflixResult<*>?

    suspend fun loadState()
}
