package com.netflix.games.progression.achievements

/** The achievement events (e/AchievementEvents) under the name the sync imports them by. */
typealias AchievementEvents = com.netflix.games.progression.achievements.e.AchievementEvents
