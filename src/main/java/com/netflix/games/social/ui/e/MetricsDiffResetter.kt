/*
 * Binds a suspend database action to the agent and one player entry, so that the action runs later
 * when execute is called.
 */
package com.netflix.games.social.ui.e

import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.ui.agent.SocialUiAgentImpl
import kotlinx.coroutines.CoroutineScope

internal class MetricsDiffResetter(
    private val function: suspend (SocialDatabaseManager, SocialPlayerEntry) -> Unit,
    private val metrics: SocialUiAgentImpl,
    private val metricsDiff: SocialPlayerEntry
) {
    suspend fun execute(coroutineScope: CoroutineScope){
        // The database manager is read from the agent when execute runs, not when this object is
        // built.
        function(metrics.databaseManager, metricsDiff)

    }
}
