package com.netflix.games.social.network

import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.SocialQueryData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GraphQlSocialService : SocialService {

    /**
     * Stays null until initialize supplies a client; while null, every call below fails at once
     * without touching the network.
     */
    private var pushing: GraphQlClient? = null

    // Only the first client handed in is kept; later calls are ignored.
    override fun initialize(socialClient: GraphQlClient) {
        pushing = pushing ?: socialClient
    }

    override suspend fun fetchPlayers(
        profileUcid: String,
    ): NetflixResult<List<SocialPlayerServerEntry>> {
        // Each call returns error code -2 with no message when no client has been set, and no
        // request object is built.
        val client = pushing ?: return NetflixResult.withError(-2, null)
        return PlayersRequest(client, profileUcid).execute()
    }

    override suspend fun fetchPlayerMatches(
        profileUcid: String,
        targetUcid: String,
    ): NetflixResult<List<SocialPlayerServerEntry>> {
        val client = pushing ?: return NetflixResult.withError(-2, null)
        return PlayerMatchesRequest(client, profileUcid, targetUcid).execute()
    }

    override suspend fun fetchPlayer(
        profileUcid: String,
        socialUcid: String,
    ): NetflixResult<SocialPlayerServerEntry> {
        val client = pushing ?: return NetflixResult.withError(-2, null)
        return PlayerRequest(client, profileUcid, socialUcid).execute()
    }

    override suspend fun queryPlayers(
        profileUcid: String,
        targetProfileUcid: String,
        friendlyName: String,
    ): NetflixResult<List<SocialPlayerServerEntry>> {
        val client = pushing ?: return NetflixResult.withError(-2, null)
        return PlayerQueryRequest(client, profileUcid, targetProfileUcid, friendlyName).execute()
    }

    override suspend fun fetchQueryItems(): NetflixResult<List<SocialQueryData.Item>> {
        val client = pushing ?: return NetflixResult.withError(-2, null)
        return QueryItemsRequest(client).execute()
    }

    override suspend fun syncEntries(
        entries: List<SocialPlayerEntry>,
    ): NetflixResult<List<SocialPlayerEntry>> {
        val client = pushing ?: return NetflixResult.withError(-2, null)
        return SyncEntriesRequest(client, entries).execute()
    }

    override suspend fun fetchPlayerList(
        profileUcid: String,
    ): NetflixResult<List<SocialPlayerServerEntry>> {
        val client = pushing ?: return NetflixResult.withError(-2, null)
        return PlayerListRequest(client, profileUcid).execute()
    }

    override suspend fun loadPlayer(
        profileUcid: String,
        socialUcid: String,
    ): NetflixResult<SocialPlayerServerEntry> {
        val client = pushing ?: return NetflixResult.withError(-2, null)
        val request = LoadPlayerRequest(client, profileUcid, socialUcid)
        // Only this call switches to the IO dispatcher; the other requests run in the caller's
        // coroutine context, so callers must choose a suitable one.
        return withContext(Dispatchers.IO) {
            request.execute()
        }
    }

    override suspend fun fetchPlayerUpdates(
        profileUcid: String,
    ): NetflixResult<List<SocialPlayerServerEntry>> {
        val client = pushing ?: return NetflixResult.withError(-2, null)
        return PlayerUpdatesRequest(client, profileUcid).execute()
    }

    override suspend fun updateEntries(
        entries: List<SocialPlayerEntry>,
    ): NetflixResult<List<SocialPlayerEntry>> {
        val client = pushing ?: return NetflixResult.withError(-2, null)
        return UpdateEntriesRequest(client, entries).execute()
    }
}
