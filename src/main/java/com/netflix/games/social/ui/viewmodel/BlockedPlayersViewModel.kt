package com.netflix.games.social.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialUiAgent
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.util.NetworkState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The blocked players screen's view model (missing from the first commit; written for the menu's
 * BlockedPlayersScreen): the players the social feature holds blocked (its recent players), the
 * unblocks sent from here, and the events the screen hands its activity (snapshot).
 */
internal class BlockedPlayersViewModel(
    private val repo: SocialUiAgent,
    val appView: AppView,
) : ViewModel() {

    data class State(
        val blocked: List<SocialPlayer> = emptyList(),
        val loading: Boolean = false,
        val offline: Boolean = false,
        val error: String? = null,
    )

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> get() = _state

    private val _snapshot = MutableLiveData<SocialScreenEvent>()
    val snapshot: LiveData<SocialScreenEvent> get() = _snapshot

    /** Offline, the list keeps what it holds and says so; online, it fetches the blocked players again. */
    fun refresh(networkState: NetworkState) {
        if (!networkState.isConnected) {
            _state.value = _state.value.copy(offline = true, loading = false)
            return
        }
        _state.value = _state.value.copy(offline = false, loading = true)
        viewModelScope.launch {
            val result = repo.fetchRecentPlayers()
            _state.value = _state.value.copy(
                blocked = result.data ?: _state.value.blocked,
                loading = false,
                error = result.error?.let { it.message ?: "error ${it.code}" },
            )
        }
    }

    /** Unblocks a player; the player leaves the list once the server took it. */
    fun unblock(playerId: String) {
        viewModelScope.launch {
            val result = repo.unblockPlayer(playerId)
            _state.value = _state.value.copy(
                blocked = if (result.data != null) _state.value.blocked.filter { it.playerId != playerId } else _state.value.blocked,
                error = result.error?.let { it.message ?: "error ${it.code}" },
            )
        }
    }

    fun onEvent(event: SocialScreenEvent) {
        _snapshot.value = event
    }
}

/** Makes the blocked players screen's view model over the social feature. */
internal class BlockedPlayersViewModelFactory(
    private val repo: SocialUiAgent,
    private val appView: AppView,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = BlockedPlayersViewModel(repo, appView) as T
}
