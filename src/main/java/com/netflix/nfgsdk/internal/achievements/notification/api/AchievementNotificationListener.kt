package com.netflix.nfgsdk.internal.achievements.notification.api

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement

/**
 * Told when an achievement notification is shown and when it is tapped, with the achievements it
 * shows.
 */
interface AchievementNotificationListener {
    fun onShown(list: List<Achievement>)

    fun onSelected(list: List<Achievement>)
}
