package com.netflix.nfgsdk.internal.session

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.service.BaseAgent
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * The agent that holds the current game-play session (missing from the first commit): its id goes
 * into the client log's events while a session runs.
 */
class GameSessionAgent(
    context: PlatformClientContext,
    dependencies: List<String>,
    logger: ClLogger = com.netflix.games.cl.DefaultClLogger(),
) : BaseAgent(context, dependencies, logger) {
    @Volatile
    var gamePlaySessionId: String? = null

    /** The session id as the MSL agent reports it with its errors. */
    fun getSessionId(): String? = gamePlaySessionId

    override val agentName: String
        get() = "GameSessionAgent"
}
