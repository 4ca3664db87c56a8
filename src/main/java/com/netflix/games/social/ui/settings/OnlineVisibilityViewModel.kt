/*
 * Loads the user's online visibility setting from the repo and saves changes back to it. A UI
 * selection event starts an IO coroutine that writes the setting. On success the coroutine
 * publishes the setting on onlineVisibility, and on failure it sets an error, while loading stays
 * set for the duration. Cl selection events only log and do not touch state. Every other UI event
 * goes to the base handler.
 */
package com.netflix.games.social.ui.settings

import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.social.logging.SocialClImpl as DefaultSocialLogger
import com.netflix.games.social.metrics.toVisibilityView
import com.netflix.games.social.logging.SocialCl as SocialLogger
import com.netflix.games.social.ui.SocialUiAgent as SocialRepo
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.players.events.VisibilityClEvent as OnlineVisibilityClEvent
import com.netflix.games.social.ui.players.events.VisibilityEvent as OnlineVisibilityUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OnlineVisibilityViewModel(
    private val repo: SocialRepo,
    view: AppView,
    private val logger: SocialLogger = DefaultSocialLogger(),
) : BaseSettingsViewModel(view) {

    /**
     * Stays null until loadContent returns data or an update succeeds.
     */
    private val settingState: MutableStateFlow<OnlineVisibilitySetting?> = MutableStateFlow(null)
    val onlineVisibility: StateFlow<OnlineVisibilitySetting?>
        get() = settingState.asStateFlow()
    /**
     * Only logs the selection, using toVisibilityView on the chosen setting. Saving the choice is
     * handled separately by uiEventHandler.
     */
    val clEventHandler: ClEventHandler = ClEventHandler { event ->
        when (event) {
            is OnlineVisibilityClEvent -> {
                when (event) {
                    is OnlineVisibilityClEvent.SelectVisibility -> {
                        logger.logSelectedEvent(
                            event.parentView,
                            toVisibilityView(event.onlineVisibilitySetting)
                        )
                    }
                }
            }
        }
    }

    override val uiEventHandler: UiEventHandler = UiEventHandler { event ->
        when (event) {
            is OnlineVisibilityUiEvent -> {
                when (event) {
                    is OnlineVisibilityUiEvent.SelectVisibility -> {
                        updateVisibility(event.onlineVisibilitySetting)
                    }
                }
            }

            else -> {
                // Events that are not visibility events go to the inherited handler.
                super.uiEventHandler.onUiEvent(event)
            }
        }
    }

    private fun updateVisibility(setting: OnlineVisibilitySetting) {
        // Loading is set before the coroutine starts, so it is already on when this method
        // returns.
        setLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = repo.setOnlineVisibility(setting)
                // Success is judged by non-null data. On failure the previous setting stays in
                // place.
                if (result.data != null) {
                    // Publishes the requested setting rather than the value the repo returned.
                    settingState.update { setting }
                } else {
                    setError(ShowError(true))
                }
            } finally {
                // Because this runs in finally, loading is cleared even if the repo call throws.
                setLoading(false)
            }
        }
    }

    /**
     * Runs the fetch on the IO dispatcher.
     */
    override suspend fun loadContent(): Boolean = withContext(Dispatchers.IO) {
        val result = repo.getOnlineVisibility()
        // Null data leaves the current value unchanged.
        result.data?.let { settingState.value = it }
        // The result depends only on error. So null data with no error returns true and leaves the
        // state as it was.
        return@withContext result.error == null
    }

    companion object
}
