package com.netflix.games.progression.achievements.uiInfra.provider

/** The achievements repository's provider under the games menu's package for it (in no file). */
typealias AchievementsRepoProvider = com.netflix.games.progression.achievements.uiInfra.c.AchievementsRepoProvider
