package com.netflix.games.social.ui.viewmodel

import android.os.Looper
import com.netflix.cl.model.AppView
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.FetchState
import com.netflix.games.social.ui.player.event.PlayerUiEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The in-game block confirmation: confirming blocks the player the game named, and its sheet, dismissed
 * once done as the end of the flow, closes the screen; a refused block stays on screen with the
 * server's message.
 */
@RunWith(RobolectricTestRunner::class)
class InGameSocialViewModelTest {
    /** The social feature's answers to a block; every other call is unused here. */
    private class Blocks(private val answer: NetflixResult<SocialOperationResult>) : FakeSocialUiAgent(answer) {
        val blocked = mutableListOf<String>()
        override suspend fun blockPlayer(playerId: String) = answer.also { blocked += playerId }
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
    fun confirmedBlockBlocksThePlayerAndClosesWhenItsSheetEndsTheFlow() {
        val repo = Blocks(NetflixResult.withData(SocialOperationResult("player-7")))
        val (viewModel, finished) = confirmBlock(repo)
        assertEquals(listOf("player-7"), repo.blocked)
        assertEquals(InGameSocialViewModel.Step.DONE, viewModel.state.value.step)
        // The block sheet shows it done, then (after its success) is dismissed as the end of the flow.
        assertEquals(FetchState.Success(Unit), viewModel.addFriendFooter.value["player-7"]?.get(SocialAction.BLOCK))
        assertEquals(emptyList<Unit?>(), finished)
        viewModel.uiEventHandler.onUiEvent(
            PlayerUiEvent.OnBlockConfirmationBottomSheetDismiss(true, PlayerUiEvent.OnResetPlayerActionState("player-7", SocialAction.BLOCK)),
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Unit?>(Unit), finished)
        assertNull(viewModel.addFriendFooter.value["player-7"]?.get(SocialAction.BLOCK))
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
