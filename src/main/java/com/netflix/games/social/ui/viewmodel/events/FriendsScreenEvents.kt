package com.netflix.games.social.ui.viewmodel.events

import com.netflix.cl.model.AppView

/** The friends screen's own UI events (missing from the first commit; written from FriendsScreen): its add friends buttons. */
sealed interface UiEvent : com.netflix.mediaclient.ui.common.compose.UiEvent {
    data object Invite : UiEvent
}

/** The friends screen's own client-log events: the add friends button selected on the screen's view. */
sealed interface ClEvent : com.netflix.mediaclient.ui.common.compose.ClEvent {
    data class Invite(val clSource: AppView, val targetClView: AppView) : ClEvent
}
