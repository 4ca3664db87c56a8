/*
 * Extends SocialSettingsViewModel so that a successful request, action or setting completion also
 * sets settingsUpdated to Unit. The flag is set after the superclass handler has run. loadData
 * does no loading.
 */
package com.netflix.games.social.ui.settings

import com.netflix.cl.model.AppView
import com.netflix.games.social.logging.DefaultSocialLogger
import com.netflix.games.social.logging.SocialLogger
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.settings.events.SettingEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CompositeMetricsViewModel(
    repo: SocialRepo,
    view: AppView,
    metrics: SocialLogger = DefaultSocialLogger(),
) :
    SocialSettingsViewModel(repo, view, metrics) {

    override fun onRequestCompleted(value: Boolean, event: UiEvent) {
        // The superclass handling runs first, and the flag is set only when value is true.
        super.onRequestCompleted(value, event)
        if (value) {
            settingsUpdatedState.value = Unit
        }
    }

    override fun onActionCompleted(value: Boolean, event: UiEvent) {
        super.onActionCompleted(value, event)
        if (value) {
            settingsUpdatedState.value = Unit
        }
    }

    /**
     * Reports success at once without fetching anything.
     */
    override suspend fun loadData(): Boolean {
        return true
    }

    override fun onSettingCompleted(value: Boolean, event: SettingEvent) {
        super.onSettingCompleted(value, event)
        if (value) {
            settingsUpdatedState.value = Unit
        }
    }

    /**
     * Starts as null so observers can tell that nothing has succeeded yet. StateFlow skips a value
     * equal to the current one, so the flow changes only once, from null to Unit. Later successes
     * write the same Unit and observers see no new value.
     */
    private val settingsUpdatedState: MutableStateFlow<Unit?> = MutableStateFlow(null)
    val settingsUpdated: StateFlow<Unit?>
        get() = settingsUpdatedState.asStateFlow()

    companion object
}
