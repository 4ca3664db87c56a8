package com.netflix.games.discovery.uiInfra.provider

import com.apollographql.apollo.exception.NoDataException
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.DiscoveryQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.DiscoveryFragment
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams

/**
 * The discovery repository the screens read (in no file; the game details page's fragment takes it when it is
 * made): the platform's, looked up at each call, so a screen made before the platform is up still has one.
 */
object DiscoveryRepoProvider {
    fun provide(): DiscoveryRepo = PlatformDiscoveryRepo { NetflixPlatformProvider.getNetflixPlatform() }
}

/**
 * A game's details page, asked for the current profile through the platform's user agent: the game detail page
 * operation's first game, none ending in NoDataException as the first commit's GameDetailRequest ends. The
 * discovery page and its section edges are the games menu's (DiscoveryRepoImpl's data source, out with the menu's
 * pages): asked here, they fail.
 */
internal class PlatformDiscoveryRepo(private val platform: () -> NetflixPlatform?) : DiscoveryRepo {
    private fun userAgent(): UserAgent =
        platform()?.agentRegistry?.getAgent(UserAgent::class.java) as? UserAgent
            ?: throw IllegalStateException("User profile not selected")

    override suspend fun getGame(videoId: Int): PinotGameDetailPageQuery.Game {
        val userAgent = userAgent()
        val profileGuid = userAgent.currentProfileGuid ?: throw IllegalStateException("User profile not selected")
        val query = PinotGameDetailPageQuery(videoId, ArtworkParams(), ArtworkParams(), ArtworkParams(), ArtworkParams())
        return userAgent.graphQLClient().query(query, profileGuid).data?.games?.firstOrNull()
            ?: throw NoDataException(null)
    }

    override suspend fun getProfileProxy(videoId: String, profileId: String?): DiscoveryFragment =
        throw UnsupportedOperationException("the discovery page's section edges are the games menu's")

    override suspend fun getDiscoveryData(videoId: String, profileId: String?): DiscoveryQuery.Data =
        throw UnsupportedOperationException("the discovery page is the games menu's")
}
