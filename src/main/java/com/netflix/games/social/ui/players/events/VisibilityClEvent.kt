/*
 * Logging event for choosing an online visibility setting. It records the setting together with
 * the parent AppView, while VisibilityEvent.SelectVisibility carries only the setting.
 */
package com.netflix.games.social.ui.players.events

import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.mediaclient.ui.common.compose.ClEvent

/**
 * ClEvent for online visibility selection
 */
interface VisibilityClEvent : ClEvent {
    data class SelectVisibility(
        val onlineVisibilitySetting: OnlineVisibilitySetting,
        val parentView: AppView
    ) : VisibilityClEvent
}
