/*
 * Implements `SocialUiAgent` with fixed answers for tests. Every mutation returns the single
 * `answer` given to the constructor. Lookups fail with -1, list fetches return empty data and
 * refreshes do nothing. Tests subclass it and override only the calls they exercise.
 */
package com.netflix.games.social.ui.viewmodel

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.SocialUiAgent
import com.netflix.games.social.ui.models.ReportPlayerData
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPresentActionSheetStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** Test code: the social feature with no players; each call gets [answer]. Tests override what they ask. */
open class FakeSocialUiAgent(private val answer: NetflixResult<SocialOperationResult>) : SocialUiAgent {
    /**
     * Blocking, unblocking, friend request, remove, report and visibility calls all return the
     * same `answer`, whatever id is passed.
     */
    override suspend fun blockPlayer(playerId: String) = answer
    override suspend fun unblockPlayer(playerId: String) = answer
    /**
     * `lookupPlayer`, `getPlayerProfile` and `findPlayerByHandle` delegate here. Overriding
     * `getPlayer` therefore changes all three unless they are overridden too.
     */
    override suspend fun getPlayer(playerId: String): NetflixResult<SocialPlayer> = NetflixResult.withError(-1, "none")
    override suspend fun sendFriendRequest(playerId: String) = answer
    override suspend fun acceptFriendRequest(playerId: String) = answer
    override suspend fun declineFriendRequest(playerId: String) = answer
    override suspend fun cancelFriendRequest(playerId: String) = answer
    override suspend fun removeFriend(playerId: String) = answer
    override suspend fun sendUiRequest(request: ReportPlayerData) = answer
    /**
     * These flows complete without emitting, so a collector never receives even an empty list. The
     * fetch methods below, in contrast, return an empty list as data.
     */
    override fun getFriendsFlow(): Flow<List<SocialPlayer>> = emptyFlow()
    override fun getSuggestionsFlow(): Flow<List<SocialPlayer>> = emptyFlow()
    override fun getRequestsFlow(): Flow<List<SocialPlayer>> = emptyFlow()
    override fun getRecentPlayersFlow(): Flow<List<SocialPlayer>> = emptyFlow()
    override suspend fun fetchFriends(): NetflixResult<List<SocialPlayer>> = NetflixResult.withData(emptyList())
    override suspend fun fetchSuggestions(): NetflixResult<List<SocialPlayer>> = NetflixResult.withData(emptyList())
    override suspend fun fetchRequests(): NetflixResult<List<SocialPlayer>> = NetflixResult.withData(emptyList())
    override suspend fun fetchRecentPlayers(): NetflixResult<List<SocialPlayer>> = NetflixResult.withData(emptyList())
    override suspend fun refreshRequests() = Unit
    override suspend fun refreshRecentPlayers() = Unit
    override suspend fun lookupPlayer(playerId: String): NetflixResult<SocialPlayer> = getPlayer(playerId)
    override suspend fun getPlayerProfile(playerId: String): NetflixResult<SocialPlayer> = getPlayer(playerId)
    override suspend fun findPlayerByHandle(handle: String): NetflixResult<SocialPlayer> = getPlayer(handle)
    /**
     * With no start to read, a settings screen built on this fake gets an error when it reads the
     * current setting.
     */
    override suspend fun getActionSheetStart(): NetflixResult<SocialPresentActionSheetStart> = NetflixResult.withError(-1, "none")
    override suspend fun sendPresentActionSheet(start: SocialPresentActionSheetStart) = answer
    /**
     * Returns an Unknown sync status with no token.
     */
    override suspend fun createAutoLoginToken() = com.netflix.nfgsdk.internal.requests.autologin.CreateAutoLoginTokenRequest.Result(com.netflix.nfgsdk.internal.requests.SyncStatus.Unknown, null)
}
