package com.netflix.games.progression.achievements

/**
 * AchievementStatus under the name the achievement events give it (the result or error an event
 * reports, e/AchievementEventsLogger).
 */
typealias AchievementType = AchievementStatus

