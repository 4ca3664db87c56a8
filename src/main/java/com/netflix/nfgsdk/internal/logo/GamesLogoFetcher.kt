package com.netflix.nfgsdk.internal.logo

import com.apollographql.apollo.exception.ApolloException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.AgentProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LocalizedGamesLogoQuery

/**
 * The games logo in the user's language (missing from the first commit; written from the screens
 * that show it): the first artwork of the LocalizedNetflixGamesLogo query, or null when the server
 * has none or the request fails.
 */
class GamesLogoFetcher(private val userAgent: UserAgent) {
    /** As the menu's repository makes it: from the agents the user agent was made with. */
    constructor(agentContext: AgentProvider) : this(requireNotNull(agentContext.getAgent(UserAgent::class.java)))

    /** The logo's address under the name the menu's repository calls. */
    suspend fun fetchLogoUrl(): String? = fetchLocalizedLogo()

    suspend fun fetchLocalizedLogo(): String? {
        return try {
            userAgent.graphQLClient().query(LocalizedGamesLogoQuery()).data
                ?.globalAssets?.firstNotNullOfOrNull { it?.artwork?.url }
        } catch (e: ApolloException) {
            Log.d(TAG, "fetchLocalizedLogo failed: ${e.message}")
            null
        }
    }

    private companion object {
        const val TAG = "nf_GamesLogoFetcher"
    }
}
