package com.netflix.games.social.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.FetchState
import com.netflix.games.social.ui.SocialUiAgent
import com.netflix.games.social.ui.UiAction
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.components.players.SectionData
import com.netflix.games.social.ui.components.players.SectionType
import com.netflix.games.social.ui.models.PlayerItem
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.player.event.PlayerUiEvent
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.EmptyClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.NetworkState
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The blocked players screen's view model, its presenter (missing from the first commit; written
 * from BlockedPlayersActivity and the first commit's screens/BlockedPlayersScreen, which reads it as
 * presenters/BlockedPlayersPresenter): the players the social feature holds as blocked (its blocked
 * players operation, which the agent names its recent players), fetched again while the device is
 * online and followed as they change; a player tapped opens their sheet (onContactCardClicked) with
 * the actions of a blocked player, unblocking through the agent; and the events the screen hands its
 * activity.
 */
class BlockedPlayersCollector internal constructor(
    private val repo: SocialUiAgent,
    val appView: AppView,
) : ViewModel() {

    data class State(
        val players: List<SocialPlayer> = emptyList(),
        val loading: Boolean = false,
        val offline: Boolean = false,
        val error: com.netflix.games.Error? = null,
    )

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> get() = _state

    private val _events = MutableLiveData<SocialScreenEvent>()
    val events: LiveData<SocialScreenEvent> get() = _events

    private val selected = MutableStateFlow<SocialPlayer?>(null)
    private val actions = MutableStateFlow<ImmutableMap<String, ImmutableMap<SocialAction, UiAction<Unit>>>>(persistentMapOf())

    init {
        viewModelScope.launch {
            repo.getRecentPlayersFlow().collect { players -> _state.value = _state.value.copy(players = players) }
        }
    }

    // What the first commit's screen reads.
    val activeView: AppView get() = appView

    /** Back and back to the game go to the activity; a row opens the player's sheet; its unblock goes to the agent. */
    val uiEventHandler: UiEventHandler = UiEventHandler { event ->
        when (event) {
            BaseUiEvent.NavigationBack -> onEvent(SocialScreenEvent.Back)
            BaseUiEvent.BackToGame -> onEvent(SocialScreenEvent.FinishAll)
            BaseUiEvent.RetryConnectivity -> onEvent(SocialScreenEvent.Refresh)
            is BaseUiEvent.CloseErrorDialog -> _state.value = _state.value.copy(error = null)
            is PlayerUiEvent.OnPlayerRowClick -> selected.value = _state.value.players.find { it.playerId == event.playerId }
            is PlayerUiEvent.OnSocialsPlayerBottomSheetDismiss -> selected.value = null
            is PlayerUiEvent.OnUnblockPlayerClick -> unblock(event.playerId)
            else -> Unit
        }
    }

    val clEventHandler: ClEventHandler = EmptyClEventHandler()

    val showLoading: StateFlow<Boolean> = _state.mapState { it.loading }

    /** Connected (SocialListScreen's isConnected, which the screen passes in its place). */
    val backButtonVisible: StateFlow<Boolean> = _state.mapState { !it.offline }

    /** The offline screen, offline with no player to show (SocialListScreen's showOfflineScreen, which the screen passes in its place). */
    val showSubtitle: StateFlow<Boolean> = _state.mapState { it.offline && it.players.isEmpty() }

    val error: StateFlow<ShowError> = _state.mapState { ShowError(it.error != null, it.error?.code) }

    val blockedPlayersSection: Flow<SectionData?> = _state.map { state ->
        SectionData(SectionType.BlockedPlayer, items = state.players.map { PlayerItem.BlockedPlayerItem(it) }.toImmutableList())
    }

    val onContactCardClicked: StateFlow<UiAction<SocialPlayer>> =
        selected.map { player -> player?.let { FetchState.Success(it) } ?: UiAction.None }
            .stateIn(viewModelScope, SharingStarted.Eagerly, UiAction.None)

    val contactOptions: StateFlow<Pair<AppView, UiAction<SocialPlayer>>> = MutableStateFlow(Pair(appView, UiAction.None)).asStateFlow()

    val profileCall: StateFlow<Pair<AppView, UiAction<SocialPlayer>>> = MutableStateFlow(Pair(appView, UiAction.None)).asStateFlow()

    val socialActions: StateFlow<ImmutableMap<String, ImmutableMap<SocialAction, UiAction<Unit>>>> = actions.asStateFlow()

    private fun <T> StateFlow<State>.mapState(read: (State) -> T): StateFlow<T> =
        map(read).stateIn(viewModelScope, SharingStarted.Eagerly, read(value))

    private fun unblock(playerId: String) {
        actions.value = persistentMapOf(playerId to persistentMapOf(SocialAction.UNBLOCK to FetchState.Loading))
        viewModelScope.launch {
            val result = repo.unblockPlayer(playerId)
            actions.value = persistentMapOf()
            if (result.error != null) {
                _state.value = _state.value.copy(error = result.error)
            } else {
                selected.value = null
                repo.refreshRecentPlayers()
            }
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
                error = result.error,
            )
        }
    }

    fun onEvent(event: SocialScreenEvent) {
        _events.value = event
    }

    internal class Factory(private val repo: SocialUiAgent, private val appView: AppView) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(BlockedPlayersCollector::class.java)) return BlockedPlayersCollector(repo, appView) as T
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
