/*
 * Maps an achievement's status to the sublist whose title it falls under.
 */
@file:JvmName("SublistTitlesControllerKt")

package com.netflix.mediaclient.ui.achievements

import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.mediaclient.ui.achievements.SublistTitlesController.SublistType

fun AchievementStatus.getSublistType(): SublistType {
    // With no else branch, this when compiles only because Locked and Unlocked cover every sealed
    // AchievementStatus subtype.
    return when (this) {
        is AchievementStatus.Locked -> SublistType.LOCKED
        is AchievementStatus.Unlocked -> SublistType.UNLOCKED
    }
}
