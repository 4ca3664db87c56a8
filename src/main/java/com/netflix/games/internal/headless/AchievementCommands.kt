/*
 * Answers debug broadcasts that exercise achievement flows: listing the current profile's
 * achievements, showing the achievements panel, unlocking one achievement, deleting one stored
 * entry or clearing the local store. The inherited receiver passes each matching intent to
 * handleCommand, and process looks up the achievement manager and user agent, waits for the user
 * agent to be ready, then branches on the action. Fetched entries become Bundles through toBundle
 * and go back in a completion broadcast, while the other branches only act and log.
 */
package com.netflix.games.internal.headless

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import com.netflix.games.NetflixGames
import com.netflix.games.NetflixResult
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.UserAgents
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Headless commands for debugging achievement flows.
 */
internal object AchievementCommands : HeadlessCommandHandler("nf_AchievementCommands") {

    override suspend fun handleCommand(
        context: Context,
        platform: NetflixPlatform,
        intent: Intent,
    ) {
        process(context, platform, intent)
    }

    /**
     * Each action string becomes its own IntentFilter that matches only that action, so this list
     * decides which broadcasts ever reach process.
     */
    override val filters: List<IntentFilter>
        get() = listOf(
            "com.netflixgames.HEADLESS_UNLOCK",
            "com.netflixgames.HEADLESS_GET_ACHIEVEMENTS",
            "com.netflixgames.HEADLESS_SHOW_PANEL",
            "com.netflixgames.HEADLESS_ACHIEVEMENT_DELETE",
            "com.netflixgames.HEADLESS_ACHIEVEMENT_DB_CLEAR",
        ).map(::IntentFilter)

    private suspend fun process(
        context: Context,
        platform: NetflixPlatform,
        intent: Intent,
    ) {
        // The agent found by this name is cast directly, so anything other than a
        // GameFeaturesAgent makes the command throw before any branch runs.
        val featureAgent = (platform.getAgentRegistry().getAgentByName("GameFeaturesAgent") as GameFeaturesAgent).getAchievementManager()

        val achievementDb = featureAgent.getAchievementDb()
        val achievementSync = featureAgent.getAchievementSync()
        val userAgent = requireNotNull(platform.getAgentRegistry().getAgent(UserAgent::class.java)) as UserAgent

        // The wait comes before the action check, so an intent with no action still waits here and
        // then returns, and an unlisted action does nothing because the when has no else.
        UserAgents.awaitReady(userAgent)

        when (intent.action ?: return) {
            "com.netflixgames.HEADLESS_GET_ACHIEVEMENTS" -> {
                Log.d(tag, "debug: tying to fetch Achievement list")
                // The !! throws when no current profile guid is set, so nothing is fetched or
                // broadcast in that case.
                val currentProfile = userAgent.getCurrentProfileGuid()!!
                val data = achievementSync.fetchAchievements(currentProfile, null).getAchievements()
                val result = Intent("com.netflixgames.HEADLESS_GET_ACHIEVEMENTS_COMPLETE").apply {
                    // A null list still sends the completion broadcast, only without the
                    // achievementInfos extra, while an empty list sends an empty extra.
                    if (data != null) {
                        putParcelableArrayListExtra(
                            "achievementInfos",
                            ArrayList(
                                data.map { it.toBundle() },
                            ),
                        )
                    }
                }
                context.sendBroadcast(result)
            }

            "com.netflixgames.HEADLESS_SHOW_PANEL" -> {
                Log.d(tag, "debug: tying to show Achievement Panel")
                NetflixGames.getInstance().achievementApi.showAchievementsPanel()
            }

            "com.netflixgames.HEADLESS_ACHIEVEMENT_DELETE" -> {
                Log.d(tag, "debug: trying to clear Achievements")
                // A missing name extra or profile guid throws here, and the delete is scoped to
                // that profile and name.
                val name = intent.getStringExtra("name")!!
                val currentProfile = userAgent.getCurrentProfileGuid()!!
                achievementDb.deleteAchievement(currentProfile, name)
            }

            "com.netflixgames.HEADLESS_ACHIEVEMENT_DB_CLEAR" -> {
                Log.d(tag, "debug: trying to clear DB")
                achievementDb.clear()
            }

            "com.netflixgames.HEADLESS_UNLOCK" -> {
                val name = intent.getStringExtra("name")!!
                Log.d(tag, "debug: trying to unlock $name")
                // The unlock goes through the public achievement API rather than the local
                // database, and its outcome is only logged.
                NetflixGames.getInstance()
                    .achievementApi
                    .unlockAchievement(name, ::logUnlockResult)
            }

        }
    }

    private fun logUnlockResult(result: NetflixResult<Achievement>) {
        Log.d(tag, "debug: unlock result $result")
    }

}

/**
 * Copies four string fields under the keys a listener reads from each achievementInfos entry.
 */
private fun AchievementEntry.toBundle() = Bundle().apply {
    putString("name", name)
    putString("title", title)
    putString("unlockedIconUrl", unlockedIconUrl)
    putString("lockedIconUrl", lockedIconUrl)
}
