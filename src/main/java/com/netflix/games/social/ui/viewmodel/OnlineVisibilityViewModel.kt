package com.netflix.games.social.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialUiAgent
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.mediaclient.util.NetworkState
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPresentActionSheetStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The online visibility screen's view model (missing from the first commit; written from
 * OnlineVisibilityActivity): the player's privacy setting as the social feature reads it (the action
 * sheet's start), the choice sent back to the server, and the events the screen hands its activity
 * (snapshot).
 */
internal class OnlineVisibilityViewModel(
    private val repo: SocialUiAgent,
    val appView: AppView,
) : ViewModel() {

    data class State(
        val setting: OnlineVisibilitySetting? = null,
        val loading: Boolean = false,
        val offline: Boolean = false,
        val error: String? = null,
    )

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> get() = _state

    private val _snapshot = MutableLiveData<SocialScreenEvent>()
    val snapshot: LiveData<SocialScreenEvent> get() = _snapshot

    /** Offline, the screen keeps the setting it shows and says so; online, it reads the setting again. */
    fun refresh(networkState: NetworkState) {
        if (!networkState.isConnected) {
            _state.value = _state.value.copy(offline = true, loading = false)
            return
        }
        _state.value = _state.value.copy(offline = false, loading = true)
        viewModelScope.launch {
            val result = repo.getActionSheetStart()
            _state.value = _state.value.copy(
                setting = OnlineVisibilitySetting.fromSheetStart(result.data) ?: _state.value.setting,
                loading = false,
                error = result.error?.let { it.message ?: "error ${it.code}" },
            )
        }
    }

    /** Sends the chosen setting; the screen shows it once the server took it, else the error. */
    fun select(setting: OnlineVisibilitySetting) {
        val start = when (setting) {
            OnlineVisibilitySetting.ONLY_YOU -> SocialPresentActionSheetStart.YOU
            OnlineVisibilitySetting.ONLY_FRIENDS -> SocialPresentActionSheetStart.FRIENDS
        }
        _state.value = _state.value.copy(loading = true)
        viewModelScope.launch {
            val result = repo.sendPresentActionSheet(start)
            _state.value = _state.value.copy(
                setting = if (result.data != null) setting else _state.value.setting,
                loading = false,
                error = result.error?.let { it.message ?: "error ${it.code}" },
            )
        }
    }

    fun onEvent(event: SocialScreenEvent) {
        _snapshot.value = event
    }
}

/** Makes the online visibility screen's view model over the social feature. */
internal class OnlineVisibilityViewModelFactory(
    private val repo: SocialUiAgent,
    private val appView: AppView,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = OnlineVisibilityViewModel(repo, appView) as T
}
