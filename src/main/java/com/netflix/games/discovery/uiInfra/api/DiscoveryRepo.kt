package com.netflix.games.discovery.uiInfra.api

import com.apollographql.apollo.api.ApolloResponse
import com.netflix.nfgsdk.internal.graphql.data.DiscoveryQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.DiscoveryFragment

/**
 * Every result is non-null, so a missing result has to surface as an exception.
 */
interface DiscoveryRepo {

    suspend fun getProfileProxy(videoId: String, profileId: String?): DiscoveryFragment

    suspend fun getDiscoveryData(videoId: String, profileId: String? = null): DiscoveryQuery.Data

    suspend fun getGame(videoId: Int): PinotGameDetailPageQuery.Game

    /**
     * The discovery menu's page at [path] (its [com.netflix.mediaclient.ui.menu.MenuSettingType]'s),
     * its sections after [cursor] (the end cursor of those loaded), with its logos.
     */
    suspend fun fetchPage(path: String, cursor: String? = null): ApolloResponse<DiscoveryQuery.Data>

    /** The section edge [path] (a section's edge id) again, its entities after [cursor]. */
    suspend fun fetchMoreEntities(path: String, cursor: String?): DiscoveryFragment
}
