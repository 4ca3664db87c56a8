package com.netflix.games.social.ui.viewmodel

import android.os.Looper
import com.netflix.cl.model.AppView
import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.SocialUiAgent
import com.netflix.games.social.ui.models.ReportPlayerData
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPresentActionSheetStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The in-game block confirmation: confirming blocks the player the game named and closes the
 * screen; a refused block stays on screen with the server's message.
 */
@RunWith(RobolectricTestRunner::class)
class InGameSocialViewModelTest {
    /** The social feature's answers to a block; every other call is unused here. */
    private class Blocks(private val answer: NetflixResult<SocialOperationResult>) : SocialUiAgent {
        val blocked = mutableListOf<String>()
        override suspend fun blockPlayer(playerId: String) = answer.also { blocked += playerId }
        override suspend fun unblockPlayer(playerId: String) = answer
        override suspend fun getPlayer(playerId: String): NetflixResult<SocialPlayer> = NetflixResult.withError(-1, "none")
        override suspend fun sendFriendRequest(playerId: String) = answer
        override suspend fun acceptFriendRequest(playerId: String) = answer
        override suspend fun declineFriendRequest(playerId: String) = answer
        override suspend fun cancelFriendRequest(playerId: String) = answer
        override suspend fun removeFriend(playerId: String) = answer
        override suspend fun sendUiRequest(request: ReportPlayerData) = answer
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
        override suspend fun getActionSheetStart(): NetflixResult<SocialPresentActionSheetStart> = NetflixResult.withError(-1, "none")
        override suspend fun sendPresentActionSheet(start: SocialPresentActionSheetStart) = answer
    }

    private fun confirmBlock(repo: Blocks): Pair<InGameSocialViewModel, List<Unit?>> {
        val viewModel = InGameSocialViewModel(repo, AppView.gameSocialInGamePlayerCard)
        val finished = mutableListOf<Unit?>()
        MainScope().launch(Dispatchers.Main.immediate) { viewModel.finishEvents.collect { finished += it } }
        viewModel.showBlockConfirmation("player-7", "Seven")
        viewModel.confirmBlock()
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel to finished
    }

    @Test
    fun confirmedBlockBlocksThePlayerAndCloses() {
        val repo = Blocks(NetflixResult.withData(SocialOperationResult("player-7")))
        val (viewModel, finished) = confirmBlock(repo)
        assertEquals(listOf("player-7"), repo.blocked)
        assertEquals(listOf<Unit?>(Unit), finished)
        assertEquals(InGameSocialViewModel.Step.DONE, viewModel.state.value.step)
    }

    @Test
    fun refusedBlockStaysOpenWithTheMessage() {
        val (viewModel, finished) = confirmBlock(Blocks(NetflixResult.withError(7, "blocked too often")))
        assertEquals(emptyList<Unit?>(), finished)
        assertEquals(InGameSocialViewModel.Step.BLOCK_CONFIRMATION, viewModel.state.value.step)
        assertEquals("blocked too often", viewModel.state.value.error)
        assertNull(viewModel.state.value.player)
    }
}
