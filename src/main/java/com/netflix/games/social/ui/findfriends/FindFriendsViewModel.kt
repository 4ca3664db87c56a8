package com.netflix.games.social.ui.findfriends

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialUiAgent
import com.netflix.games.social.ui.models.SocialPlayer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The find friends screen's view model (missing from the first commit; written from
 * FindFriendsActivity): the players the social feature suggests, the player the handle search found, the
 * friend requests sent from here, and the events the screen hands its activity.
 */
internal class FindFriendsViewModel(
    private val repo: SocialUiAgent,
    val appView: AppView,
) : ViewModel() {

    data class State(
        val suggestions: List<SocialPlayer> = emptyList(),
        val found: SocialPlayer? = null,
        val requested: Set<String> = emptySet(),
        val loading: Boolean = false,
        val offline: Boolean = false,
        val error: String? = null,
    )

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> get() = _state

    private val _events = MutableLiveData<FindFriendsEvent>()
    val events: LiveData<FindFriendsEvent> get() = _events

    /** Offline, the screen keeps what it shows and says so; online, it fetches the suggestions again. */
    fun updateNetworkState(connected: Boolean) {
        if (!connected) {
            _state.value = _state.value.copy(offline = true, loading = false)
            return
        }
        _state.value = _state.value.copy(offline = false, loading = true)
        viewModelScope.launch {
            val result = repo.fetchSuggestions()
            _state.value = _state.value.copy(
                suggestions = result.data ?: _state.value.suggestions,
                loading = false,
                error = result.error?.let { it.message ?: "error ${it.code}" },
            )
        }
    }

    /** Shows the player the handle search found (the first commit's d/SearchViewModel publishes them by id). */
    fun show(playerId: String) {
        viewModelScope.launch {
            val result = repo.getPlayer(playerId)
            _state.value = _state.value.copy(
                found = result.data,
                error = result.error?.let { it.message ?: "error ${it.code}" },
            )
        }
    }

    /** Hides the player shown. */
    fun dismiss() {
        _state.value = _state.value.copy(found = null)
    }

    /** Sends a friend request; the player shows as requested once the server took it. */
    fun sendFriendRequest(playerId: String) {
        viewModelScope.launch {
            val result = repo.sendFriendRequest(playerId)
            _state.value = _state.value.copy(
                requested = if (result.data != null) _state.value.requested + playerId else _state.value.requested,
                error = result.error?.let { it.message ?: "error ${it.code}" },
            )
        }
    }

    fun onEvent(event: FindFriendsEvent) {
        _events.value = event
    }
}

/** Makes the find friends screen's view model over the social feature. */
internal class FindFriendsViewModelFactory(
    private val repo: SocialUiAgent,
    private val appView: AppView,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = FindFriendsViewModel(repo, appView) as T
}
