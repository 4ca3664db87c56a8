/*
 * Implements SocialNetworkClient by passing each social request to a new request object built
 * around one stored GraphQL client. setGraphQlClient must be called before any request. Until
 * then, every request method returns an error result with code -2 and a null message instead of
 * throwing. Each method builds its request object from the client and its own arguments, then
 * returns that object's result unchanged. The stored client is the only state shared between
 * calls.
 */
package com.netflix.games.social.network

import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient as GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.NpgPrivacySettingQuery
import com.netflix.games.social.ui.WebViewConfig
import com.netflix.games.social.ui.models.ReportPlayerData
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPresentActionSheetStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The only state this class holds is the client, so once the client is set a single instance can
 * serve every call.
 */
class GraphQlSocialService : SocialNetworkClient {

    /**
     * Null means no client has been set yet. Every request method checks this first, through an
     * Elvis early return.
     */
    private var pushing: GraphQlClient? = null

    // Only the first client handed in is kept; later calls are ignored.
    override fun setGraphQlClient(socialClient: GraphQlClient) {
        pushing = pushing ?: socialClient
    }

    override suspend fun getSuggestedFriends(
        profileUcid: String,
    ): NetflixResult<List<SocialPlayerServerEntry>> {
        val client = pushing ?: return NetflixResult.withError(-2, null)
        return SuggestedFriendsFetcher(client, profileUcid).fetch()
    }

    override suspend fun getBlockedPlayers(
        profileUcid: String,
        targetUcid: String,
    ): NetflixResult<List<SocialPlayerServerEntry>> {
        val client = pushing ?: return NetflixResult.withError(-2, null)
        return CompositeMetricsCollectorBuilder(client, profileUcid, targetUcid).fetchSnapshots()
    }

    override suspend fun getSocialPlayer(
        profileUcid: String,
        socialUcid: String,
    ): NetflixResult<SocialPlayerServerEntry> {
        val client = pushing ?: return NetflixResult.withError(-2, null)
        return PlayerByIdRequest(client, profileUcid, socialUcid).execute()
    }

    override suspend fun fetchFriends(
        profileUcid: String,
        targetProfileUcid: String,
        friendlyName: String,
    ): NetflixResult<List<SocialPlayerServerEntry>> {
        val client = pushing ?: return NetflixResult.withError(-2, null)
        return FriendsListFetcher(client, profileUcid, targetProfileUcid, friendlyName).fetch()
    }

    /**
     * The returned list has nullable elements, so callers must handle null settings in it.
     */
    override suspend fun fetchActionSheets(): NetflixResult<List<NpgPrivacySettingQuery.Setting?>> {
        val client = pushing ?: return NetflixResult.withError(-2, null)
        return BatteryIntentFetcher(client).fetch()
    }

    override suspend fun acknowledgeIncomingInvites(
        entries: List<SocialPlayerEntry>,
    ): NetflixResult<List<SocialPlayerEntry>> {
        val client = pushing ?: return NetflixResult.withError(-2, null)
        // Unlike the fetch methods, this one takes and returns local database entries
        // (SocialPlayerEntry), not server entries.
        return InvitationAcknowledger(client, entries).acknowledge()
    }

    override suspend fun fetchIncomingInvites(
        profileUcid: String,
    ): NetflixResult<List<SocialPlayerServerEntry>> {
        val client = pushing ?: return NetflixResult.withError(-2, null)
        return SystemMetricsLoader(client, profileUcid).loadMetrics()
    }

    override suspend fun fetchPlayerByHandle(
        profileUcid: String,
        socialUcid: String,
    ): NetflixResult<SocialPlayerServerEntry> {
        val client = pushing ?: return NetflixResult.withError(-2, null)
        // The request object is built on the caller's coroutine context, before the switch below.
        val request = MetricsCollector(client, profileUcid, socialUcid)
        // This is the only method here that moves work to Dispatchers.IO itself. collect runs on
        // the IO pool, and its result resumes in the caller's coroutine.
        return withContext(Dispatchers.IO) {
            request.collect()
        }
    }

    override suspend fun getOutgoingInvites(
        profileUcid: String,
    ): NetflixResult<List<SocialPlayerServerEntry>> {
        val client = pushing ?: return NetflixResult.withError(-2, null)
        return OutgoingInvitesLoader(client, profileUcid).loadOutgoingInvites()
    }

    override suspend fun acknowledgeOutgoingInvites(
        entries: List<SocialPlayerEntry>,
    ): NetflixResult<List<SocialPlayerEntry>> {
        val client = pushing ?: return NetflixResult.withError(-2, null)
        return FriendAcknowledgeRequest(client, entries).acknowledgeFriends()
    }

    override suspend fun sendUiRequest(
        request: ReportPlayerData,
        configVersion: String?,
        toggles: WebViewConfig,
    ): NetflixResult<SocialOperationResult> {
        val client = pushing ?: return NetflixResult.withError(-2, null)
        return FriendRemover(client, request, configVersion).remove()
    }

    override suspend fun presentActionSheet(start: SocialPresentActionSheetStart): NetflixResult<SocialOperationResult> {
        val client = pushing ?: return NetflixResult.withError(-2, null)
        // The presence kind is fixed to the literal "GAME_PRESENCE". Callers only choose the
        // SocialPresentActionSheetStart value.
        return PresenceUpdater(client, "GAME_PRESENCE", start).update()
    }
}
