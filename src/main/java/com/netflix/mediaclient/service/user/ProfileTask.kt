package com.netflix.mediaclient.service.user

import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.DefaultClLogger
import com.netflix.mediaclient.service.BaseAgent
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * An agent NetflixPlatformFactory lists (missing from the first commit; nothing in the tree says
 * more of it than its name and that it is ready once started).
 */
class ProfileTask(
    context: PlatformClientContext,
    dependencies: List<String>,
    logger: ClLogger = DefaultClLogger(),
) : BaseAgent(context, dependencies, logger) {
    override val agentName: String
        get() = "ProfileTask"
}
