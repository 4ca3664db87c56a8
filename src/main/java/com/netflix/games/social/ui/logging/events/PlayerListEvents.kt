package com.netflix.games.social.ui.logging.events

import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.components.players.SectionType
import com.netflix.games.social.ui.models.PlayerItem
import com.netflix.mediaclient.ui.common.compose.ClEvent

/** The players list's client-log events (missing from the first commit; written from SocialPlayersList). */
sealed interface PlayerListEvents : ClEvent {
    /** A player's row tapped: the player, the list's view, the section and the row's place among all sections' players. */
    data class PlayerClicked(
        val player: PlayerItem,
        val appView: AppView,
        val sectionType: SectionType,
        val index: Int,
    ) : PlayerListEvents
}
