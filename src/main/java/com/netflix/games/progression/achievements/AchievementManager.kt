package com.netflix.games.progression.achievements

import android.content.Context
import com.netflix.games.progression.achievements.db.AchievementDao
import com.netflix.games.progression.achievements.e.AchievementEventsLogger
import com.netflix.games.progression.achievements.sync.SyncRepository
import com.netflix.games.progression.achievements.sync.SyncRepositoryImpl
import com.netflix.mediaclient.service.AgentProvider
import com.netflix.mediaclient.service.user.UserAgent

/**
 * The achievements' database and their sync with the server, as the game features agent hands
 * them to the headless achievement commands (missing from the first commit; written from that
 * caller): the database the achievements client keeps, and a sync on the user agent's client.
 */
class AchievementManager(private val context: Context, private val agents: AgentProvider) {
    internal fun getAchievementDb(): AchievementDao = AchievementsClientImpl.database(context).achievementDao()

    fun getAchievementSync(): SyncRepository = SyncRepositoryImpl(AchievementEventsLogger()).apply {
        agents.getAgent(UserAgent::class.java)?.let { setClient(it.graphQLClient()) }
    }
}
