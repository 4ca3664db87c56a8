/*
 * Loads the social UI model for one target id. Each load builds a new MetricsRequest from the
 * agent's social config, user agent, database manager and repository, then returns that request's
 * fetch result.
 */
package com.netflix.games.social.ui.e

import com.netflix.games.NetflixResult
import com.netflix.games.social.requests.MetricsRequest
import com.netflix.games.social.ui.models.SocialUiModel
import com.netflix.mediaclient.service.user.UserAgent

internal class SocialUiLoader(private val metrics: SocialUiAgentImpl, private val targetId: String) {
    // The user agent argument is ignored; the request uses the agent's own state.
    suspend fun load(userAgent: UserAgent): NetflixResult<SocialUiModel> {
        val metric = MetricsRequest(
            metrics.socialConfig,
            metrics.userAgent,
            metrics.databaseManager,
            metrics.socialRepository
        )

        return metric.fetch(targetId)
    }
}
