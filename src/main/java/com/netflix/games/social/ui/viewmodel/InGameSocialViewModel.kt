package com.netflix.games.social.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.SocialUiAgent
import com.netflix.games.social.ui.models.ReportPlayerData
import com.netflix.games.social.ui.models.SocialPlayer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The in-game social screen's state (missing from the first commit; written from
 * InGameSocialActivity): the player the game named, the confirmation asked for, and the outcome
 * of the block or report; the card's relationship actions go through the social agent. finishEvents
 * tells the activity to close.
 */
internal class InGameSocialViewModel(
    private val repo: SocialUiAgent,
    val appView: AppView,
) : ViewModel() {

    enum class Step { PLAYER, BLOCK_CONFIRMATION, REPORT_CONFIRMATION, DONE }

    data class State(
        val playerId: String? = null,
        val playerName: String? = null,
        val player: SocialPlayer? = null,
        val step: Step = Step.PLAYER,
        val error: String? = null,
    )

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> get() = _state

    private val _finishEvents = MutableSharedFlow<Unit?>(extraBufferCapacity = 1)
    val finishEvents: SharedFlow<Unit?> get() = _finishEvents

    fun currentPlayerName(): String? = _state.value.player?.handle ?: _state.value.playerName

    fun showPlayer(playerId: String) {
        _state.value = State(playerId = playerId, step = Step.PLAYER)
        loadPlayer(playerId)
    }

    fun showBlockConfirmation(playerId: String, playerName: String?) {
        _state.value = State(playerId = playerId, playerName = playerName, step = Step.BLOCK_CONFIRMATION)
        loadPlayer(playerId)
    }

    fun showReportConfirmation(playerId: String, playerName: String?) {
        _state.value = State(playerId = playerId, playerName = playerName, step = Step.REPORT_CONFIRMATION)
        loadPlayer(playerId)
    }

    /** Blocks the player on screen; the screen closes once the block went through. */
    fun confirmBlock() {
        val playerId = _state.value.playerId ?: return
        viewModelScope.launch { finishWith(repo.blockPlayer(playerId)) }
    }

    /** Reports the player on screen for the reasons chosen, with the words the player added. */
    fun confirmReport(inGameHarassment: Boolean, inappropriateBehaviour: Boolean, additionalInfo: String) {
        val playerId = _state.value.playerId ?: return
        val request = ReportPlayerData(playerId, currentPlayerName() ?: "", inGameHarassment, inappropriateBehaviour, additionalInfo)
        viewModelScope.launch { finishWith(repo.sendUiRequest(request)) }
    }

    /**
     * One of the player card's actions for the player shown (their relationship's, `db.SocialAction`):
     * block and report ask first; a friend request sent, accepted or declined, a friend removed and a
     * block lifted go to the social agent, and the player is read again with the relationship that follows.
     */
    fun act(action: SocialAction) {
        val playerId = _state.value.playerId ?: return
        when (action) {
            SocialAction.BLOCK -> showBlockConfirmation(playerId, currentPlayerName())
            SocialAction.REPORT -> showReportConfirmation(playerId, currentPlayerName())
            SocialAction.INVITE -> changeRelationship(playerId) { repo.sendFriendRequest(it) }
            SocialAction.ACCEPT_INVITE -> changeRelationship(playerId) { repo.acceptFriendRequest(it) }
            SocialAction.DECLINE_INVITE -> changeRelationship(playerId) { repo.declineFriendRequest(it) }
            SocialAction.REMOVE_FRIEND -> changeRelationship(playerId) { repo.removeFriend(it) }
            SocialAction.UNBLOCK -> changeRelationship(playerId) { repo.unblockPlayer(it) }
            SocialAction.INVITE_SENT -> Unit
        }
    }

    private fun changeRelationship(playerId: String, call: suspend (String) -> NetflixResult<SocialOperationResult>) {
        viewModelScope.launch {
            val result = call(playerId)
            if (result.error != null) {
                _state.value = _state.value.copy(error = result.error?.message ?: "error ${result.error?.code}")
            } else {
                _state.value = _state.value.copy(error = null)
                loadPlayer(playerId)
            }
        }
    }

    fun close() {
        _finishEvents.tryEmit(Unit)
    }

    private fun loadPlayer(playerId: String) {
        viewModelScope.launch {
            val result = repo.getPlayer(playerId)
            if (_state.value.playerId == playerId) {
                _state.value = _state.value.copy(player = result.data, error = result.error?.message)
            }
        }
    }

    private fun finishWith(result: NetflixResult<SocialOperationResult>) {
        if (result.error != null) {
            _state.value = _state.value.copy(error = result.error?.message ?: "error ${result.error?.code}")
            return
        }
        _state.value = _state.value.copy(step = Step.DONE, error = null)
        close()
    }
}

/** Makes the in-game social view model over the social feature. */
internal class InGameSocialViewModelFactory(
    private val repo: SocialUiAgent,
    private val appView: AppView,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = InGameSocialViewModel(repo, appView) as T
}
