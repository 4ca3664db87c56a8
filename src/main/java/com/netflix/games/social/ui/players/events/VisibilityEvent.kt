/*
 * UI event for choosing an online visibility setting. Unlike its ClEvent counterpart, it carries
 * no AppView.
 */
package com.netflix.games.social.ui.players.events

import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.mediaclient.ui.common.compose.UiEvent

interface VisibilityEvent : UiEvent {
    data class SelectVisibility(
        val onlineVisibilitySetting: OnlineVisibilitySetting
    ) : VisibilityEvent
}
