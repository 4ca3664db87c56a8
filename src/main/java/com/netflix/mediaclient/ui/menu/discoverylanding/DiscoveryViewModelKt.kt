@file:JvmName("DiscoveryViewModelKt")

package com.netflix.mediaclient.ui.menu.discoverylanding

import com.netflix.nfgsdk.internal.graphql.data.fragment.ActionInfo
import com.netflix.nfgsdk.internal.graphql.data.fragment.ButtonFragment

/**
 * Fallback buttons used when the top section has no item list. All three share one ActionInfo that
 * sets only its type name.
 */
internal fun getDefaultButtonList(): List<ButtonFragment> {
    val anyAction = ActionInfo(
        "AnyAction", null, null,
        null, null,
        null, null
    )
    // Order is resume, achievements, then friends.
    return listOf(
        ButtonFragment(
            "PinotHawkinsButton",
            null,
            ButtonFragment.Action(
                "PinotResumeGameAction",
                anyAction
            )
        ),
        ButtonFragment(
            "PinotHawkinsButton",
            null,
            ButtonFragment.Action(
                "PinotNavigateToAchievementsAction",
                anyAction
            )
        ),
        ButtonFragment(
            "PinotHawkinsButton", null,
            ButtonFragment.Action(
                "PinotNavigateToFriendsAction",
                anyAction
            )
        ),
    )
}
