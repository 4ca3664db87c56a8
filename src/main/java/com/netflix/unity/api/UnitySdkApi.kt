/*
 * Declares the operations a Unity game reaches through the plugin: access and profile UI, social
 * graph, leaderboards, stats, achievements, cloud blobs, crash reporting, messaging and developer
 * tools. Most calls are asynchronous and answer through a Callback typed to their result. A few,
 * such as getCurrentProfile, getTestParams, getHttpLog and getCrashReporterConfig, return
 * directly. Options, directions, resolutions and event kinds cross as plain Int codes, and some
 * structured data as JSON strings (jsonData, eventDataJson), which keeps parameters simple for the
 * engine bridge.
 */
package com.netflix.unity.api

import android.app.Activity
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.messaging.deeplinks.DeepLinkConfig
import com.netflix.games.messaging.deeplinks.DeepLinkContext
import com.netflix.games.performance.crashreporting.ConfigChangeListener
import com.netflix.games.performance.crashreporting.CrashReporterConfig
import com.netflix.games.player.access.ParentalGateResult
import com.netflix.games.player.access.PlayerAccessInfo
import com.netflix.games.player.access.PlayerTransferInfo
import com.netflix.games.player.profiles.CurrentProfile
import com.netflix.games.player.profiles.Profile
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.leaderboards.LeaderboardEntry
import com.netflix.games.progression.leaderboards.LeaderboardInfo
import com.netflix.games.progression.leaderboards.LeaderboardPage
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.games.sharing.ShareModalConfig
import com.netflix.games.social.PresenceInfoResult
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import java.net.URL

interface UnitySdkApi {
    // Unity-specific support
    fun registerNetflixCallback(netflixPluginCallback: NetflixPluginCallback)
    fun presentUpgradeMembership()

    // Netflix Access
    fun showNetflixAccessButton(activity: Activity)
    /**
     * Overload of the form without a location; location is an Int code whose meaning is left to
     * the implementation.
     */
    fun showNetflixAccessButton(activity: Activity, location: Int)
    fun hideNetflixAccessButton(activity: Activity)
    fun showNetflixAccessUIIfNecessary()
    /**
     * Offered both as a direct Boolean and, in the next overload, through a callback, so a caller
     * can read the answer at once or receive it later.
     */
    fun shouldEnablePlayerAttribution(): Boolean
    fun shouldEnablePlayerAttribution(callback: Callback<Boolean>)

    // Player Access
    fun requestPlayerAccess(callback: Callback<PlayerAccessInfo>)
    /**
     * The callback type is nullable, so an implementation may complete with null rather than a
     * PlayerTransferInfo.
     */
    fun getPlayerTransferInfo(callback: Callback<PlayerTransferInfo?>)
    fun getPlayerAuthorizationCode(callback: Callback<String>)

    // Current Profile
    fun getCurrentProfile(): NetflixResult<CurrentProfile>

    // Profiles
    fun getProfiles(profileIds: Array<String>, callback: Callback<Map<String, ProfileResult>>)

    // Social
    fun getFriends(callback: Callback<List<Profile>>)
    fun getBlocks(callback: Callback<List<Profile>>)
    /**
     * Like getProfiles, answers with a map keyed by String rather than a list, so each result is
     * looked up by key instead of matched by position.
     */
    fun getPresenceInfo(
        profileIds: Array<String>,
        callback: Callback<Map<String, PresenceInfoResult>>
    )
    fun showSocialModal(playerId: String)
    fun showBlockPlayerModal(playerId: String)
    fun showReportPlayerModal(playerId: String)
    fun removeFriend(playerId: String, callback: Callback<String>)

    // ParentalGate
    fun showParentalGateModal(callback: Callback<ParentalGateResult?>)

    // Leaderboards
    fun getTopEntries(
        leaderboardName: String,
        maxEntries: Int,
        leaderboardOption: Int,
        callback: Callback<LeaderboardPage?>
    )

    /**
     * Leaderboard calls share the Int leaderboardOption code and report through nullable
     * callbacks, so null is a possible completion value.
     */
    fun getCurrentPlayerEntry(
        leaderboardName: String,
        leaderboardOption: Int,
        callback: Callback<LeaderboardEntry?>
    )

    fun getEntriesAroundCurrentPlayer(
        leaderboardName: String,
        maxEntries: Int,
        leaderboardOption: Int,
        callback: Callback<LeaderboardPage?>
    )

    /**
     * Pages from a cursor string rather than a position; direction is an Int code, and maxEntries
     * is passed as in getTopEntries.
     */
    fun getMoreEntries(
        leaderboardName: String,
        cursor: String,
        maxEntries: Int,
        direction: Int,
        leaderboardOption: Int,
        callback: Callback<LeaderboardPage?>
    )

    fun getLeaderboardInfo(
        leaderboardName: String,
        leaderboardOption: Int,
        callback: Callback<LeaderboardInfo?>
    )

    // stats
    fun submitStat(statName: String, statValue: Int)
    fun getAggregatedStat(statName: String, callback: Callback<AggregatedStat?>)
    /**
     * Unlike submitStat, which returns nothing, this variant reports a SubmitStatRecordResult
     * through its callback, so the caller learns the outcome of the submission.
     */
    fun submitStatNow(statName: String, statValue: Int, callback: Callback<SubmitStatRecordResult>)

    // achievements
    fun unlockAchievement(achievementName: String, callback: Callback<Achievement>)
    fun getAchievements(callback: Callback<List<Achievement>>)
    fun showAchievementsPanel()

    // EES
    fun getExperimentationPlayerConfig(
        customContext: Map<String, String>,
        callback: Callback<String>
    )

    // Session Info
    fun getTestParams(): String
    fun getHttpLog(): String

    // Cloud Storage
    fun writeBlob(name: String, data: String?, callback: Callback<WritePlayerBlobResult>)
    fun readBlob(name: String, callback: Callback<ReadPlayerBlobResult>)
    fun getBlobs(callback: Callback<List<String>>)
    fun deleteBlob(name: String, callback: Callback<DeletePlayerBlobResult>)
    /**
     * resolution is an Int code, and the callback carries Unit, so completion delivers no value.
     */
    fun resolveConflict(name: String, resolution: Int, callback: Callback<Unit>)

    // CrashReporter
    fun forceNativeSdkCrash()
    fun getCrashReporterConfig(): CrashReporterConfig
    fun registerCrashReporterConfigChangeListener(listener: ConfigChangeListener)

    // Messaging
    fun registerMessagingToken(messagingToken: String)
    /**
     * Returns its DeepLinkContext through a callback, while handleDeepLink and
     * notifyMessagingEvent return nothing. notifyMessagingEvent pairs an Int event code with a
     * JSON string payload.
     */
    fun getDeepLinkContext(url: String, callback: Callback<DeepLinkContext>)
    fun handleDeepLink(deepLinkUrl: String, processedByGame: Boolean)
    fun notifyMessagingEvent(event: Int, jsonData: String)
    fun createDeepLink(config: DeepLinkConfig, callback: Callback<URL>)

    // Log To Sink
    fun logToEventSink(name: String, data: String?)

    // Dev tools
    fun doTestLogin(email: String, password: String, callback: Callback<Boolean>)
    fun sendCLEvent(clTypeName: String, eventDataJson: String)

    // show share modal
    fun showShareModal(config: ShareModalConfig)
    /**
     * Both language calls report through a String callback; resetPreferredLanguage takes no
     * language argument.
     */
    fun setPreferredLanguage(preferredLanguage: String, callback: Callback<String>)
    fun resetPreferredLanguage(callback: Callback<String>)
}
