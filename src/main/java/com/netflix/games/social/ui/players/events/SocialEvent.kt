/*
 * Defines the ClEvent variants logged for the social players UI: the screen being selected, a
 * player row or card being presented, and a social action being chosen, cancelled or closed. Each
 * carries the AppView it happened in, and most carry the player and a parent view.
 */
package com.netflix.games.social.ui.players.events

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.components.players.SectionType
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.ui.common.compose.ClEvent

/**
 * ClEvents for social players and their actions
 */
interface SocialEvent : ClEvent {
    /**
     * The parent view is nullable, so a selection can be reported without an enclosing view.
     */
    data class SocialSelected(val parentView: AppView?, val appView: AppView) : SocialEvent

    data class SocialPlayerRowPresented(
        val socialPlayer: SocialPlayer,
        @JvmField val appView: AppView,
        val sectionType: SectionType,
        val row: Int
    ) : SocialEvent

    data class SocialPlayerCardPresented(
        val socialPlayer: SocialPlayer,
        val parentView: AppView,
        val appView: AppView
    ) : SocialEvent

    data class SocialActionSelectedCancelled(
        val socialPlayer: SocialPlayer,
        val parentView: AppView,
        val appView: AppView
    ) : SocialEvent

    /**
     * Unlike the cancelled and closed variants, this one names the chosen SocialAction and allows
     * a null parentView.
     */
    data class SocialActionSelected(
        val socialPlayer: SocialPlayer,
        val socialAction: SocialAction,
        val parentView: AppView?,
        val appView: AppView
    ) : SocialEvent

    data class SocialActionSelectedClosed(
        val socialPlayer: SocialPlayer,
        val parentView: AppView,
        val appView: AppView
    ) : SocialEvent
}
