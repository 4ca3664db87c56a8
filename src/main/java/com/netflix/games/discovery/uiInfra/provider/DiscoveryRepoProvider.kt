package com.netflix.games.discovery.uiInfra.provider

import com.apollographql.apollo.api.ApolloResponse
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.games.discovery.uiInfra.impl.DiscoveryRepoFactory
import com.netflix.nfgsdk.internal.graphql.data.DiscoveryQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.DiscoveryFragment

/**
 * The discovery repository the screens read (in no file; the game details page's fragment takes it when it is
 * made): the one `uiInfra/impl/DiscoveryRepoFactory` builds on the platform's game features agent, looked up at
 * each call, as the factory throws while there is no platform, so a screen made before the platform is up still
 * has one.
 */
object DiscoveryRepoProvider {
    fun provide(): DiscoveryRepo = object : DiscoveryRepo {
        override suspend fun getProfileProxy(videoId: String, profileId: String?): DiscoveryFragment =
            DiscoveryRepoFactory.createRepo().getProfileProxy(videoId, profileId)

        override suspend fun getDiscoveryData(videoId: String, profileId: String?): DiscoveryQuery.Data =
            DiscoveryRepoFactory.createRepo().getDiscoveryData(videoId, profileId)

        override suspend fun getGame(videoId: Int): PinotGameDetailPageQuery.Game =
            DiscoveryRepoFactory.createRepo().getGame(videoId)

        override suspend fun fetchPage(path: String, cursor: String?): ApolloResponse<DiscoveryQuery.Data> =
            DiscoveryRepoFactory.createRepo().fetchPage(path, cursor)

        override suspend fun fetchMoreEntities(path: String, cursor: String?): DiscoveryFragment =
            DiscoveryRepoFactory.createRepo().fetchMoreEntities(path, cursor)
    }

    /** The same repository under the discovery menu's name for it. */
    fun provideRepo(): DiscoveryRepo = provide()
}
