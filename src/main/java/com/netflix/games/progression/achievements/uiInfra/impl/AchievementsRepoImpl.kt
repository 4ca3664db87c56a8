package com.netflix.games.progression.achievements.uiInfra.impl

/** The achievements repository under the package the social menu imports it from (uiInfra.c's). */
typealias AchievementsRepoImpl = com.netflix.games.progression.achievements.uiInfra.c.AchievementsRepoImpl
