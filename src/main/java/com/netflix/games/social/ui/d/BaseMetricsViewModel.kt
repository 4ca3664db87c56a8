/*
 * Base for screen view models that load their content once, the first time the screen is shown,
 * and expose loading, error, visibility, pending and offline flags as read-only state flows.
 * setVisible starts loadContent in viewModelScope, and its result drives the loading and error
 * flags. UI events go through uiEventHandler, which turns base events into navigation events on
 * one shared SingleLiveEvent.
 */
package com.netflix.games.social.ui.d

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.mediaclient.ui.SingleLiveEvent
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class BaseMetricsViewModel(val view: AppView):ViewModel() {
    private val events = SingleLiveEvent<NavigationEvent>()
    /**
     * Starts true so the screen shows loading before the first load, and turns false only after a
     * load that did not report failure.
     */
    private val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    private val errorState: MutableStateFlow<ShowError> = MutableStateFlow(ShowError(showError=false))
    private val visibleState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    // True until the first load has been started.
    private val pendingState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    // Cleared once a load completes or throws; a reported failure leaves it set.
    private var metricsValid = true
    val errors: StateFlow<ShowError> = errorState.asStateFlow()
    val visible: StateFlow<Boolean> = visibleState.asStateFlow()
    val pending: StateFlow<Boolean> = pendingState.asStateFlow()
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()
    private val offlineState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /** Whether the device is offline, as the screen's activity last saw it (setOffline). */
    val isOffline: StateFlow<Boolean> = offlineState.asStateFlow()
    val navigationEvents: SingleLiveEvent<NavigationEvent> get() = events
    val navigationEventSource: SingleLiveEvent<NavigationEvent> get() = events
    /**
     * Events that are not BaseUiEvent are ignored, and each navigation-type base event is posted
     * as its matching NavigationEvent.
     */
    private val handler: UiEventHandler = object:UiEventHandler {
        fun postEvent(type: NavigationEvent) {
            events.postValue(type)
        }

        override fun onUiEvent(uiEvent: UiEvent) {

            if (uiEvent is BaseUiEvent) {
                when (uiEvent) {
                    BaseUiEvent.BackToGame -> postEvent(NavigationEvent.BackToGame)
                    BaseUiEvent.NavigationBack-> postEvent(NavigationEvent.NavigationBack)
                    BaseUiEvent.RetryConnectivity -> postEvent(NavigationEvent.RetryConnectivity)
                    is BaseUiEvent.CloseErrorDialog -> closeErrorDialog(uiEvent)
                }
            }
        }
    }

    /**
     * Subclasses may replace this handler, and closeErrorDialog dispatches follow-up events
     * through this property, so an override also receives them.
     */
    open val uiEventHandler: UiEventHandler get() = handler

    open fun closeErrorDialog (dialog:BaseUiEvent.CloseErrorDialog) {
        setError(ShowError(showError=false))
        (dialog.uiEventOnClose as? BaseUiEvent)?.let {
            uiEventHandler.onUiEvent(it)
        }
    }

    abstract suspend fun loadContent():Boolean

    fun setLoading(loading:Boolean) {
        loadingState.update {
            loading
        }
    }

    fun setError(show:ShowError) {
        errorState.update {
            show
        }
    }

    fun setOffline(offline: Boolean) {
        offlineState.value = offline
    }

    fun setVisible(show:Boolean) {
        // The first time the screen becomes visible, start the load.
        pendingState.update {
            (it && !show).apply{
                if (it && show) {
                    viewModelScope.launch {
                        if (metricsValid) setLoading(true)
                        var success = true
                        try {
                            success = loadContent()
                            if (!success) {
                                // On the first load metricsValid is still set, so closing this
                                // error navigates back.
                                setError(ShowError(showError=true, uiEventOnClose=if(metricsValid)BaseUiEvent.NavigationBack else null))
                            }
                        } finally {
                            // A thrown exception keeps success at true, so loading is still
                            // cleared while the exception leaves the coroutine.
                            if (success) {
                                metricsValid=false
                                setLoading(false)
                            }
                        }
                    }
                }
            }
        }
        visibleState.value = show
    }
}
