package com.netflix.games.social.logging

import com.netflix.cl.model.AppView
import com.netflix.cl.model.game.GamePlayerList
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.models.SocialPlayer

/**
 * The social screens' client-log events (rows, player cards, actions and selections), as
 * [SocialClImpl] logs them (missing from the first commit, written from its implementation).
 */
interface SocialCl {
    fun logSocialPlayerRowPresented(
        profileUcid: String?, view: AppView, row: GamePlayerList, rowIndex: Int,
        socialsPlayer: SocialPlayer
    )

    fun logSocialActionSelected(
        profileUcid: String?, parentView: AppView?, appView: AppView,
        socialsPlayer: SocialPlayer, action: SocialAction
    )

    fun logSocialPlayerCardPresented(
        profileUcid: String?, parentView: AppView,
        appView: AppView, socialsPlayer: SocialPlayer
    )

    fun logSocialActionSelectedCancelled(
        profileUcid: String?, parentView: AppView, appView: AppView, socialsPlayer: SocialPlayer
    )

    fun logSocialActionSelectedDismissed(
        profileUcid: String?, parentView: AppView, appView: AppView, socialsPlayer: SocialPlayer
    )

    fun logSelectedEvent(parentView: AppView?, view: AppView)
}
