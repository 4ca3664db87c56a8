/*
 * Implements DiscoveryRepo by reading the current profile GUID from the UI agent's user agent on
 * each call and passing it, with the caller's arguments, to the matching GameDiscoveryDataSource
 * fetch. Every method throws IllegalStateException with the same message when the user agent is
 * null, it has no current profile GUID, or the data source returns null. Because the user agent is
 * looked up at call time, each call uses whatever the UI agent returns at that moment.
 */
package com.netflix.games.discovery.uiInfra.impl

import com.apollographql.apollo.api.ApolloResponse
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.games.discovery.uiInfra.api.DiscoveryUiAgent
import com.netflix.nfgsdk.internal.graphql.data.DiscoveryQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.DiscoveryFragment

internal class DiscoveryRepoImpl(private val uiAgent: DiscoveryUiAgent) :
    DiscoveryRepo {

    override suspend fun getProfileProxy(videoId: String, profileId: String?): DiscoveryFragment {
        val u = uiAgent.getUserAgent()
            ?: run {
                throw IllegalStateException("User profile not selected")
            }

        val profileGuid = u.getCurrentProfileGuid()
            ?: run {
                throw IllegalStateException("User profile not selected")
            }

        // Here the profile GUID comes before videoId, whereas fetchDiscoveryData below takes
        // videoId first. The order follows each data source method, so check it when adding
        // arguments.
        return uiAgent.gameDiscovery.fetchDiscoveryFragment(profileGuid, videoId, profileId)
            ?: run {
                throw IllegalStateException("User profile not selected")
            }
    }

    override suspend fun getDiscoveryData(videoId: String, profileId: String?): DiscoveryQuery.Data {
        val u = uiAgent.getUserAgent()
            ?: run {
                throw IllegalStateException("User profile not selected")
            }

        val profileGuid = u.getCurrentProfileGuid()
            ?: run {
                throw IllegalStateException("User profile not selected")
            }

        return uiAgent.gameDiscovery.fetchDiscoveryData(videoId, profileGuid, profileId)
            ?: run {
                throw IllegalStateException("User profile not selected")
            }
    }

    /**
     * The Int videoId is passed through with the profile GUID only, and no profileId.
     */
    override suspend fun getGame(videoId: Int): PinotGameDetailPageQuery.Game {
        val u = uiAgent.getUserAgent()
            ?: run {
                throw IllegalStateException("User profile not selected")
            }

        val profileGuid = u.getCurrentProfileGuid()
            ?: run {
                throw IllegalStateException("User profile not selected")
            }

        return uiAgent.gameDiscovery.fetchGame(videoId, profileGuid)
            ?: run {
                throw IllegalStateException("User profile not selected")
            }
    }

    // The discovery menu's page and a section's further entities, as the calls above: a missing user
    // agent, profile or result throws.
    override suspend fun fetchPage(path: String, cursor: String?): ApolloResponse<DiscoveryQuery.Data> {
        // The safe-call chain turns a missing user agent and a missing GUID into one throw, which
        // has the same effect as the separate steps above.
        val profileGuid = uiAgent.getUserAgent()?.getCurrentProfileGuid()
            ?: throw IllegalStateException("User profile not selected")
        // cursor is passed through unchanged; the interface defaults it to null for the first
        // page.
        return uiAgent.gameDiscovery.fetchMenuPage(path, cursor, profileGuid)
            ?: throw IllegalStateException("User profile not selected")
    }

    override suspend fun fetchMoreEntities(path: String, cursor: String?): DiscoveryFragment {
        val profileGuid = uiAgent.getUserAgent()?.getCurrentProfileGuid()
            ?: throw IllegalStateException("User profile not selected")
        // path is a section's edge id, and cursor selects the entities after those already loaded.
        return uiAgent.gameDiscovery.fetchSectionEdge(path, cursor, profileGuid)
            ?: throw IllegalStateException("User profile not selected")
    }
}
