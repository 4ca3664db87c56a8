/*
 * Reports a player. read sends a ReportPlayerRequest built from the user agent's GraphQL client,
 * the report model and the limit. It then hands the result, the reported player's id and
 * ReaderReporter's report to applyResultToDatabase and returns whatever that yields.
 */
package com.netflix.games.social.ui.e

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.ReportPlayerRequest
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.models.PlayerReportModel
import com.netflix.mediaclient.service.user.UserAgent

internal class ReaderMetricsFetcher(
    private val metrics: PlayerReportModel,
    private val limit: String,
    private val metricsService: SocialUiAgentImpl
) {
    suspend fun read(
        userAgent: UserAgent,
    ): Any? {
        val execute: NetflixResult<SocialOperationResult> = ReportPlayerRequest(
            userAgent.getGraphQLClient(), metrics, limit
        ).execute()
        val playerId = metrics.playerId
        return metricsService.applyResultToDatabase(
            execute,
            playerId,
            userAgent,
            ReaderReporter()::report
        )
    }
}
