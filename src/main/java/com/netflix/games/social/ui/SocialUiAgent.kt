package com.netflix.games.social.ui

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.models.ReportPlayerData
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPresentActionSheetStart
import com.netflix.nfgsdk.internal.requests.autologin.CreateAutoLoginTokenRequest
import kotlinx.coroutines.flow.Flow

/**
 * What the social screens ask of the social feature: the player lists, the friendship and block
 * actions and reports (SocialUiAgentImpl).
 */
interface SocialUiAgent {
    suspend fun sendFriendRequest(playerId: String): NetflixResult<SocialOperationResult>

    suspend fun acceptFriendRequest(playerId: String): NetflixResult<SocialOperationResult>

    suspend fun declineFriendRequest(playerId: String): NetflixResult<SocialOperationResult>

    suspend fun cancelFriendRequest(playerId: String): NetflixResult<SocialOperationResult>

    suspend fun removeFriend(playerId: String): NetflixResult<SocialOperationResult>

    suspend fun blockPlayer(playerId: String): NetflixResult<SocialOperationResult>

    /** Lifts a block (the player card's unblock). */
    suspend fun unblockPlayer(playerId: String): NetflixResult<SocialOperationResult>

    suspend fun sendUiRequest(request: ReportPlayerData): NetflixResult<SocialOperationResult>

    fun getFriendsFlow(): Flow<List<SocialPlayer>>

    fun getSuggestionsFlow(): Flow<List<SocialPlayer>>

    fun getRequestsFlow(): Flow<List<SocialPlayer>>

    fun getRecentPlayersFlow(): Flow<List<SocialPlayer>>

    suspend fun fetchFriends(): NetflixResult<List<SocialPlayer>>

    suspend fun fetchSuggestions(): NetflixResult<List<SocialPlayer>>

    suspend fun fetchRequests(): NetflixResult<List<SocialPlayer>>

    suspend fun fetchRecentPlayers(): NetflixResult<List<SocialPlayer>>

    suspend fun refreshRequests()

    suspend fun refreshRecentPlayers()

    suspend fun getPlayer(playerId: String): NetflixResult<SocialPlayer>

    suspend fun lookupPlayer(playerId: String): NetflixResult<SocialPlayer>

    suspend fun getPlayerProfile(playerId: String): NetflixResult<SocialPlayer>

    /** The player a game handle names (the find friends screen). */
    suspend fun findPlayerByHandle(handle: String): NetflixResult<SocialPlayer>

    /** The player's online visibility, as the privacy setting's action sheet start. */
    suspend fun getActionSheetStart(): NetflixResult<SocialPresentActionSheetStart>

    suspend fun sendPresentActionSheet(start: SocialPresentActionSheetStart): NetflixResult<SocialOperationResult>

    /** Makes the token that signs the player in on the social web app (the web view's setup): Ok with the token, or why none was made. */
    suspend fun createAutoLoginToken(): CreateAutoLoginTokenRequest.Result

    /** The online visibility as the server has it (the online visibility screen, the menu). */
    suspend fun getOnlineVisibility(): NetflixResult<OnlineVisibilitySetting?> {
        val result = getActionSheetStart()
        return NetflixResult(OnlineVisibilitySetting.fromSheetStart(result.data), result.error)
    }

    /** Sends the online visibility chosen, as the privacy setting's action sheet start. */
    suspend fun setOnlineVisibility(setting: OnlineVisibilitySetting): NetflixResult<SocialOperationResult> =
        sendPresentActionSheet(
            when (setting) {
                OnlineVisibilitySetting.ONLY_YOU -> SocialPresentActionSheetStart.YOU
                OnlineVisibilitySetting.ONLY_FRIENDS -> SocialPresentActionSheetStart.FRIENDS
            }
        )

    /** The signed-in player (their id and full handle, from the user agent's profile), once the profile is ready; none while signed out. */
    suspend fun fetchCurrentPlayer(): NetflixResult<SocialPlayer> =
        NetflixResult.withError(com.netflix.mediaclient.StatusCode.SOCIAL_INTERNAL_PLAYER_LOOKUP_FAILED.value)

    /** The signed-in player as the profile last gave them, or null. */
    fun getCurrentPlayer(): SocialPlayer? = null
}
