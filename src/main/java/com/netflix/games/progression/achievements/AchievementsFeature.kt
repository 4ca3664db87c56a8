package com.netflix.games.progression.achievements

/** The achievements switch under the games menu's name for it (in no file). */
typealias AchievementsFeature = AchievementsConfig
