package com.netflix.games.social.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.FetchState
import com.netflix.games.social.ui.SocialUiAgent
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.models.ReportPlayerData
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.player.event.PlayerUiEvent
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.EmptyClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The in-game social screen's state (missing from the first commit; written from
 * InGameSocialActivity): the player the game named, the confirmation asked for, and the outcome
 * of the block or report; the card's relationship actions go through the social agent. finishEvents
 * tells the activity to close. The first commit's screens/InGameSocialScreen reads it as
 * viewmodels.InGameSocialViewModel: the player card (liveFriends), the block and report confirmation
 * sheets (friendsSections, outgoingInvites: hidden while Loading, as the sheets read it), the state of
 * each action on a player (addFriendFooter), the error, and the sheets' events, which it handles
 * (uiEventHandler); a sheet dismissed as the end of the flow closes the screen.
 */
class InGameSocialViewModel internal constructor(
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
        val errorCode: Int? = null,
        /** The sheet on screen: the player card or a confirmation (a block or report done stays on its sheet). */
        val sheet: Step = step,
    )

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> get() = _state

    private val _finishEvents = MutableSharedFlow<Unit?>(extraBufferCapacity = 1)
    val finishEvents: SharedFlow<Unit?> get() = _finishEvents

    fun currentPlayerName(): String? = _state.value.player?.handle ?: _state.value.playerName

    fun showPlayer(playerId: String) {
        _state.value = State(playerId = playerId, player = _state.value.player?.takeIf { it.playerId == playerId }, step = Step.PLAYER)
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

    /** Blocks the player on screen; once the block went through, the sheet shows it done (and is closed from there). */
    fun confirmBlock() {
        val playerId = _state.value.playerId ?: return
        runAction(playerId, SocialAction.BLOCK) { repo.blockPlayer(playerId) }
    }

    /** Reports the player for the reasons chosen on the report sheet, with the words the player added. */
    private fun confirmReport(request: ReportPlayerData) {
        runAction(request.id, SocialAction.REPORT) { repo.sendUiRequest(request) }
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

    private val actions = MutableStateFlow<ImmutableMap<String, ImmutableMap<SocialAction, FetchState<Unit>>>>(persistentMapOf())

    private fun setAction(playerId: String, action: SocialAction, state: FetchState<Unit>?) {
        val player = (actions.value[playerId] ?: persistentMapOf()).toMutableMap()
        if (state == null) player.remove(action) else player[action] = state
        actions.value = (actions.value + (playerId to player.toImmutableMap())).toImmutableMap()
    }

    /** A block or report: under way, then done (the step DONE) or refused with the server's message. */
    private fun runAction(playerId: String, action: SocialAction, call: suspend () -> NetflixResult<SocialOperationResult>) {
        setAction(playerId, action, FetchState.Loading)
        viewModelScope.launch {
            val result = call()
            val error = result.error
            if (error != null) {
                setAction(playerId, action, FetchState.Idle)
                _state.value = _state.value.copy(error = error.message ?: "error ${error.code}", errorCode = error.code)
                return@launch
            }
            setAction(playerId, action, FetchState.Success(Unit))
            _state.value = _state.value.copy(step = Step.DONE, error = null, errorCode = null)
        }
    }

    private fun <T> mapState(read: (State) -> T): StateFlow<T> =
        _state.map(read).stateIn(viewModelScope, SharingStarted.Eagerly, read(_state.value))

    private fun sheetOf(sheet: Step): (State) -> FetchState<SocialPlayer> = { state ->
        val player = state.player
        if (state.sheet == sheet && player != null) FetchState.Success(player) else FetchState.Loading
    }

    // What the first commit's screen reads.
    val liveFriends: StateFlow<FetchState<SocialPlayer>> = mapState(sheetOf(Step.PLAYER))

    val friendsSections: StateFlow<Pair<AppView, FetchState<SocialPlayer>>> =
        mapState { Pair(appView, sheetOf(Step.BLOCK_CONFIRMATION)(it)) }

    val outgoingInvites: StateFlow<Pair<AppView, FetchState<SocialPlayer>>> =
        mapState { Pair(appView, sheetOf(Step.REPORT_CONFIRMATION)(it)) }

    val addFriendFooter: StateFlow<ImmutableMap<String, ImmutableMap<SocialAction, FetchState<Unit>>>> = actions.asStateFlow()

    val error: StateFlow<ShowError> = mapState { ShowError(it.error != null, it.errorCode) }

    /** The sheets' events: their actions, confirmations and dismissals; a dismissal that ends the flow closes the screen. */
    val uiEventHandler: UiEventHandler = UiEventHandler(::onUiEvent)

    private fun onUiEvent(event: UiEvent) {
        val playerId = _state.value.playerId
        when (event) {
            is BaseUiEvent.CloseErrorDialog -> _state.value = _state.value.copy(error = null, errorCode = null)
            is PlayerUiEvent.OnSendInviteClick -> act(SocialAction.INVITE)
            is PlayerUiEvent.OnIncomingInviteAcceptClick -> act(SocialAction.ACCEPT_INVITE)
            is PlayerUiEvent.OnIncomingInviteDeclineClick -> act(SocialAction.DECLINE_INVITE)
            is PlayerUiEvent.OnRemoveFriendClick -> act(SocialAction.REMOVE_FRIEND)
            is PlayerUiEvent.OnUnblockPlayerClick -> if (_state.value.sheet == Step.PLAYER) act(SocialAction.UNBLOCK)
                else runAction(event.playerId, SocialAction.UNBLOCK) { repo.unblockPlayer(event.playerId) }
            is PlayerUiEvent.OnDropDownBlockPlayerClick -> showSheet(Step.BLOCK_CONFIRMATION)
            is PlayerUiEvent.OnDropDownReportPlayerClick -> showSheet(Step.REPORT_CONFIRMATION)
            is PlayerUiEvent.OnBlockPlayerConfirmedClick -> if (event.playerId == playerId) confirmBlock()
            is PlayerUiEvent.OnReportPlayerConfirmedClick -> confirmReport(event.reportPlayerData)
            is PlayerUiEvent.OnSocialPlayerBottomSheetRequest -> showPlayer(event.playerId)
            is PlayerUiEvent.OnResetPlayerActionState -> setAction(event.playerId, event.socialAction, null)
            is PlayerUiEvent.OnSocialsPlayerBottomSheetDismiss -> dismissed(true, event.uiEventAfterDismiss)
            is PlayerUiEvent.OnBlockConfirmationBottomSheetDismiss -> dismissed(event.endOfFlow, event.uiEventAfterDismiss)
            is PlayerUiEvent.OnReportConfirmationBottomSheetDismiss -> dismissed(event.endOfFlow, event.uiEventAfterDismiss)
            else -> Unit
        }
    }

    private fun showSheet(sheet: Step) {
        _state.value = _state.value.copy(step = sheet, sheet = sheet)
    }

    private fun dismissed(endOfFlow: Boolean, after: UiEvent?) {
        after?.let(::onUiEvent)
        if (endOfFlow) close()
    }

    /** The sheets' client-log events: no logger is named for them here. */
    val clEventHandler: ClEventHandler = EmptyClEventHandler()
}

/** Makes the in-game social view model over the social feature. */
internal class InGameSocialViewModelFactory(
    private val repo: SocialUiAgent,
    private val appView: AppView,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = InGameSocialViewModel(repo, appView) as T
}
