package com.netflix.games.social.network

import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.ui.WebViewConfig
import com.netflix.games.social.ui.models.ReportPlayerData
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient as GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.NpgPrivacySettingQuery
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPresentActionSheetStart

/**
 * The social calls to the server. Each one is a suspend function, and results arrive wrapped in
 * NetflixResult.
 */
interface SocialNetworkClient {
    suspend fun getSuggestedFriends(id: String): NetflixResult<List<SocialPlayerServerEntry>>

    suspend fun acknowledgeIncomingInvites(entries: List<SocialPlayerEntry>): NetflixResult<List<SocialPlayerEntry>>

    /**
     * Takes no id, unlike the player calls, and yields the raw setting entries instead of
     * players.
     */
    suspend fun fetchActionSheets(): NetflixResult<List<NpgPrivacySettingQuery.Setting?>>

    suspend fun fetchIncomingInvites(id: String): NetflixResult<List<SocialPlayerServerEntry>>

    suspend fun fetchFriends(id: String, key: String, value: String): NetflixResult<List<SocialPlayerServerEntry>>

    suspend fun getSocialPlayer(id: String, value: String): NetflixResult<SocialPlayerServerEntry>

    suspend fun getOutgoingInvites(id: String): NetflixResult<List<SocialPlayerServerEntry>>

    /**
     * setGraphQlClient is the only member that is not a suspend function.
     */
    fun setGraphQlClient(client: GraphQlClient)

    suspend fun getBlockedPlayers(id: String, value: String): NetflixResult<List<SocialPlayerServerEntry>>

    suspend fun acknowledgeOutgoingInvites(entries: List<SocialPlayerEntry>): NetflixResult<List<SocialPlayerEntry>>

    suspend fun fetchPlayerByHandle(id: String, value: String): NetflixResult<SocialPlayerServerEntry>

    suspend fun sendUiRequest(request: ReportPlayerData, configVersion: String?, toggles: WebViewConfig): NetflixResult<SocialOperationResult>

    suspend fun presentActionSheet(start: SocialPresentActionSheetStart): NetflixResult<SocialOperationResult>
}
