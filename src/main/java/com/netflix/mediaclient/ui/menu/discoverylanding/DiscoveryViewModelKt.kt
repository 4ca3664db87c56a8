/*
 * Provides the fallback button list that CurrentGame uses when its top section holds no button
 * items. The list has three buttons whose press actions carry the typenames for resuming the game,
 * opening achievements and opening friends, in that order.
 */
@file:JvmName("DiscoveryViewModelKt")

package com.netflix.mediaclient.ui.menu.discoverylanding

import com.netflix.nfgsdk.internal.graphql.data.fragment.ActionInfo
import com.netflix.nfgsdk.internal.graphql.data.fragment.ButtonFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotHawkinsButton

internal fun getDefaultButtonList(): List<ButtonFragment> {
    // One ActionInfo that carries only a typename, with every other field null, is shared by all
    // three buttons' press handlers.
    val anyAction = ActionInfo(
        "AnyAction", null, null,
        null, null,
        null, null
    )
    return listOf(
        ButtonFragment(
            "PinotHawkinsButton",
            null,
            PinotHawkinsButton.OnPress(
                "PinotResumeGameAction",
                anyAction
            )
        ),
        ButtonFragment(
            "PinotHawkinsButton",
            null,
            PinotHawkinsButton.OnPress(
                "PinotNavigateToAchievementsAction",
                anyAction
            )
        ),
        ButtonFragment(
            "PinotHawkinsButton", null,
            PinotHawkinsButton.OnPress(
                "PinotNavigateToFriendsAction",
                anyAction
            )
        ),
    )
}
