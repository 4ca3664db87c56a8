package com.netflix.games.social.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.social.logging.SocialCl
import com.netflix.games.social.logging.SocialClImpl
import com.netflix.games.social.ui.ModalState
import com.netflix.games.social.ui.SocialUiAgent
import com.netflix.games.social.ui.UiAction
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.components.friendslist.FriendEntry
import com.netflix.games.social.ui.components.friendslist.FriendEntryType
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.models.PlayerItem
import com.netflix.games.social.ui.player.event.PlayerUiEvent
import com.netflix.games.social.ui.viewmodel.events.ClEvent
import com.netflix.games.social.ui.viewmodel.events.UiEvent
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.nfgsdk.R
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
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
 * its activity (snapshot). The first commit's friends/FriendsScreen reads it as viewmodel.FriendsViewModel:
 * the requests received and the friends as the list's sections, the connection and error states, its
 * add friends buttons (the activity's Navigate, to the find friends screen) and a player's row, whose
 * card FriendsListContent opens (playerCards).
 */
internal class FriendsMetricsCollector(
    private val repo: SocialUiAgent,
    val appView: AppView,
    private val logger: SocialCl = SocialClImpl(),
) : ViewModel() {

    data class State(
        val friends: List<SocialPlayer> = emptyList(),
        val requests: List<SocialPlayer> = emptyList(),
        val loading: Boolean = false,
        val offline: Boolean = false,
        val error: com.netflix.games.Error? = null,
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
                error = result.error,
            )
        }
    }

    fun onEvent(event: SocialScreenEvent) {
        _snapshot.value = event
    }

    private val _playerCards = MutableSharedFlow<String>(extraBufferCapacity = 8)

    /** The players whose card a row asks for. */
    val playerCards: SharedFlow<String> get() = _playerCards

    // What the first commit's screen reads.
    val uiEventHandler: UiEventHandler = UiEventHandler { event ->
        when (event) {
            UiEvent.Invite -> onEvent(SocialScreenEvent.Navigate)
            BaseUiEvent.NavigationBack -> onEvent(SocialScreenEvent.Back)
            BaseUiEvent.BackToGame -> onEvent(SocialScreenEvent.FinishAll)
            BaseUiEvent.RetryConnectivity -> onEvent(SocialScreenEvent.Refresh)
            is BaseUiEvent.CloseErrorDialog -> _state.value = _state.value.copy(error = null)
            is PlayerUiEvent.OnPlayerRowClick -> _playerCards.tryEmit(event.playerId)
            else -> Unit
        }
    }

    val clEventHandler: ClEventHandler = ClEventHandler { event ->
        if (event is ClEvent.Invite) logger.logSelectedEvent(event.clSource, event.targetClView)
    }

    val isLoading: StateFlow<Boolean> = mapState { it.loading }

    /** Connected (SocialListScreen's isConnected, which the screen passes in its place). */
    val isRefreshing: StateFlow<Boolean> = mapState { !it.offline }

    val showError: StateFlow<ShowError> = mapState { ShowError(it.error != null, it.error?.code) }

    /** The offline screen, offline with nothing to show (SocialListScreen's showOfflineScreen, which the screen passes in its place). */
    val isPullRefreshEnabled: StateFlow<Boolean> = mapState { it.offline && it.friends.isEmpty() && it.requests.isEmpty() }

    val screenState: StateFlow<ModalState<SocialPlayer>> = MutableStateFlow(UiAction.None).asStateFlow()

    val dialogState: StateFlow<Pair<AppView, ModalState<SocialPlayer>>> = MutableStateFlow(Pair(appView, UiAction.None)).asStateFlow()

    val bottomSheetState: StateFlow<Pair<AppView, ModalState<SocialPlayer>>> = MutableStateFlow(Pair(appView, UiAction.None)).asStateFlow()

    val pendingInvites: StateFlow<ImmutableMap<String, ImmutableMap<SocialAction, ModalState<Unit>>>> =
        MutableStateFlow(persistentMapOf<String, ImmutableMap<SocialAction, ModalState<Unit>>>()).asStateFlow()

    /** The friend requests received, then the friends. */
    val friendEntries: Flow<List<FriendEntry>> = _state.map { state ->
        listOf(
            FriendEntry(
                FriendEntryType.IncomingInvite,
                R.string.social_friends_screen_friend_requests_section_header,
                state.requests.map { PlayerItem.InviteItem(it) }.toImmutableList(),
            ),
            FriendEntry(
                FriendEntryType.MyFriend,
                R.string.social_friends_screen_my_friends_section_header,
                state.friends.map { PlayerItem.MyFriendItem(it) }.toImmutableList(),
            ),
        )
    }

    private fun <T> mapState(read: (State) -> T): StateFlow<T> =
        _state.map(read).stateIn(viewModelScope, SharingStarted.Eagerly, read(_state.value))
}

/** Makes the friends list's view model: the first commit's `friends/FriendsViewModelFactory`. */
typealias FriendsMetricsCollectorFactory = com.netflix.games.social.ui.friends.FriendsViewModelFactory
