package com.netflix.games.social.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialUiAgent
import com.netflix.games.social.ui.d.SnapshotFlow
import com.netflix.games.social.ui.friends.FriendSortComparator
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.util.NetworkState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The friends list screen's view model (missing from the first commit; written from
 * FriendsListActivity): the friends the social feature holds and the friend requests received,
 * refreshed from the server while the device is online and followed as the social feature's friends change (available friends first, by
 * the first commit's FriendSortComparator, through its SnapshotFlow), and the events the screen hands
 * its activity (snapshot).
 */
internal class FriendsMetricsCollector(
    private val repo: SocialUiAgent,
    val appView: AppView,
) : ViewModel() {

    data class State(
        val friends: List<SocialPlayer> = emptyList(),
        val requests: List<SocialPlayer> = emptyList(),
        val loading: Boolean = false,
        val offline: Boolean = false,
        val error: String? = null,
    )

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> get() = _state

    init {
        viewModelScope.launch {
            SnapshotFlow(repo.getFriendsFlow(), FriendSortComparator(null)).collect { friends ->
                _state.value = _state.value.copy(friends = friends)
            }
        }
        viewModelScope.launch {
            repo.getRequestsFlow().collect { requests -> _state.value = _state.value.copy(requests = requests) }
        }
    }

    private val _snapshot = MutableLiveData<SocialScreenEvent>()
    val snapshot: LiveData<SocialScreenEvent> get() = _snapshot

    /** Offline, the list keeps what it holds and says so; online, it fetches the friends again. */
    fun refresh(networkState: NetworkState) {
        if (!networkState.isConnected) {
            _state.value = _state.value.copy(offline = true, loading = false)
            return
        }
        _state.value = _state.value.copy(offline = false, loading = true)
        viewModelScope.launch {
            val requests = repo.fetchRequests()
            val result = repo.fetchFriends()
            _state.value = _state.value.copy(
                friends = result.data?.sortedWith(FriendSortComparator(null)) ?: _state.value.friends,
                requests = requests.data ?: _state.value.requests,
                loading = false,
                error = result.error?.let { it.message ?: "error ${it.code}" },
            )
        }
    }

    fun onEvent(event: SocialScreenEvent) {
        _snapshot.value = event
    }
}

/** Makes the friends list's view model: the first commit's `friends/FriendsViewModelFactory`. */
typealias FriendsMetricsCollectorFactory = com.netflix.games.social.ui.friends.FriendsViewModelFactory
