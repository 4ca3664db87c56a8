package com.netflix.games.discovery.uiInfra.api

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
}
