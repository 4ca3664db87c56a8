package com.netflix.games.social.ui.agent

import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialDatabaseEventsApi
import com.netflix.games.social.getCurrentPlayerId
import com.netflix.games.social.ui.nrts.NrtsEventHandler
import com.netflix.games.social.ui.nrts.SocialNrtsEventHandlerImpl
import com.netflix.games.social.ui.nrts.SocialStateManager
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent

/**
 * The social agent's helper, which its one-time setup initializes with the user agent, the database
 * and itself, is the NRTS events handler (`SocialNrtsEventHandlerImpl`) under the agent's names.
 */
internal typealias SocialHelper = NrtsEventHandler

internal typealias DefaultSocialHelper = SocialNrtsEventHandlerImpl

/** The agent hands itself as the handler's social state: see [AgentStateManager]. */
internal fun NrtsEventHandler.initialize(userAgent: UserAgent, eventsApi: SocialDatabaseEventsApi, agent: SocialUiAgentImpl) =
    initialize(userAgent, eventsApi, AgentStateManager(agent))

/**
 * The social state as the agent keeps it: checked by refreshing the lists from the server, a player
 * made valid by fetching and storing them, the state reloaded by syncing the requests received.
 */
internal class AgentStateManager(private val agent: SocialUiAgentImpl) : SocialStateManager {
    override suspend fun checkValid() = agent.refreshSocial("nrts")

    override suspend fun markValid(playerId: String): NetflixResult<*>? = agent.lookupPlayer(playerId)

    override suspend fun loadState() = agent.refreshRequests()
}

/** Logs each refresh of the social agent (at init, at a profile change) with the player it ran for. */
internal interface SocialEventTracker {
    fun track(key: String)
}

internal class DefaultSocialEventTracker(
    private val userAgent: UserAgent,
    private val helper: SocialHelper,
) : SocialEventTracker {
    override fun track(key: String) {
        Log.d("nf_socialEventTracker", "$key: player ${userAgent.getCurrentPlayerId()} loggedIn=${userAgent.isUserLoggedIn}")
    }
}
