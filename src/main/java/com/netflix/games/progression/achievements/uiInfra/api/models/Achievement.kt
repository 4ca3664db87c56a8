/*
 * Holds one achievement for display, and sorting orders by status first, then by localized title
 * when the statuses compare equal.
 */
package com.netflix.games.progression.achievements.uiInfra.api.models

data class Achievement(
    val achievementId: String,
    val localizedTitle: String,
    val localizedDescription: String,
    val imageUrl: String?,
    val status: AchievementStatus,
) : Comparable<Achievement> {
    override fun compareTo(other: Achievement): Int {
        val comparison = status.compareTo(other.status)
        if (comparison != 0) return comparison
        return localizedTitle.compareTo(other.localizedTitle)
    }
}
