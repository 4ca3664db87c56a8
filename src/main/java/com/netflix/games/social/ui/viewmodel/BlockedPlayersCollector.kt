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
 * The blocked players screen's view model (missing from the first commit; written from
 * BlockedPlayersActivity, as FriendsMetricsCollector is for the friends list): the players the social
 * feature holds as blocked (its blocked players operation, which the agent names its recent players),
 * fetched again while the device is online and followed as they change, and the events the screen
 * hands its activity.
 */
internal class BlockedPlayersCollector(
    private val repo: SocialUiAgent,
    val appView: AppView,
) : ViewModel() {

    data class State(
        val players: List<SocialPlayer> = emptyList(),
        val loading: Boolean = false,
        val offline: Boolean = false,
        val error: String? = null,
    )

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> get() = _state

    private val _events = MutableLiveData<SocialScreenEvent>()
    val events: LiveData<SocialScreenEvent> get() = _events

    init {
        viewModelScope.launch {
            repo.getRecentPlayersFlow().collect { players -> _state.value = _state.value.copy(players = players) }
        }
    }

    fun refresh(networkState: NetworkState) {
        if (!networkState.isConnected) {
            _state.value = _state.value.copy(offline = true, loading = false)
            return
        }
        _state.value = _state.value.copy(offline = false, loading = true)
        viewModelScope.launch {
            val result = repo.fetchRecentPlayers()
            _state.value = _state.value.copy(
                players = result.data ?: _state.value.players,
                loading = false,
                error = result.error?.let { it.message ?: "error ${it.code}" },
            )
        }
    }

    fun onEvent(event: SocialScreenEvent) {
        _events.value = event
    }

    class Factory(private val repo: SocialUiAgent, private val appView: AppView) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(BlockedPlayersCollector::class.java)) return BlockedPlayersCollector(repo, appView) as T
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
