/*
 * Exposes the game-facing SDK interface by forwarding every call to one NfUnitySdkInternal
 * delegate, which init builds from the application Context. init must run before any other method.
 * Both fields are lateinit, so an earlier call throws UninitializedPropertyAccessException when it
 * reads sdkImpl or applicationContext. Some methods log their name under TAG and check the context
 * before delegating. Others forward directly with no logging or check. No method transforms
 * arguments or results; each one passes its parameters through unchanged and in the same order.
 */
package com.netflix.unity.api

import android.app.Activity
import android.content.Context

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
import com.netflix.mediaclient.Log
import com.netflix.unity.impl.NfUnitySdkInternal

import java.net.URL

/**
 * The implementation of [UnitySdkApi].
 *
 * This class is a thin pass-through to [NfUnitySdkInternal].
 */
class NfUnitySdk : UnitySdkApi {
    /**
     * Set only by init and read only by ensureApplicationContext. It is kept so UI and network
     * calls fail on a clearly named property when init has not run.
     */
    private lateinit var applicationContext: Context
    /**
     * The single delegate for every override. Reading it before init throws, even in methods that
     * skip ensureApplicationContext.
     */
    private lateinit var sdkImpl: NfUnitySdkInternal

    /**
     * Checks that the applicationContext lateinit property is initialized and crashes if not.
     */
    private fun ensureApplicationContext() {
        // Reading the lateinit property throws if init() has not run yet.
        applicationContext
    }

    /**
     * The annotation declares InterruptedException to Java callers, who otherwise could not catch
     * it as a checked exception. Calling init again replaces both fields. Callbacks or listeners
     * registered earlier stay with the old delegate object.
     */
    @Throws(InterruptedException::class)
    fun init(applicationContext: Context) {
        Log.i(TAG, "init start")
        // The context is assigned before the delegate is built. If the constructor throws,
        // ensureApplicationContext passes but sdkImpl stays uninitialized, so later delegating
        // calls still throw.
        this.applicationContext = applicationContext
        sdkImpl = NfUnitySdkInternal(applicationContext)
        Log.i(TAG, "init done")
    }

    /**
     * Only the method name is logged; the token itself never reaches the log.
     */
    override fun registerMessagingToken(messagingToken: String) {
        Log.i(TAG, "registerMessagingToken")
        sdkImpl.registerMessagingToken(messagingToken)
    }

    /**
     * The event number is logged but jsonData is not, which keeps payload contents out of the log.
     */
    override fun notifyMessagingEvent(event: Int, jsonData: String) {
        Log.i(TAG, "notifyMessagingEvent $event")
        sdkImpl.notifyMessagingEvent(event, jsonData)
    }

    /**
     * No log or context check here; the delegate's config object is returned as is.
     */
    override fun getCrashReporterConfig(): CrashReporterConfig {
        return sdkImpl.getCrashReporterConfig()
    }

    override fun getHttpLog(): String {
        return sdkImpl.getHttpLog()
    }

    /**
     * Returning a Unit-typed call is the same as calling it. The context check runs first, so a
     * missing init fails on applicationContext rather than on sdkImpl.
     */
    override fun getExperimentationPlayerConfig(customContext: Map<String, String>, callback: Callback<String>) {
        Log.i(TAG, "getExperimentationPlayerConfig")
        ensureApplicationContext()
        return sdkImpl.getExperimentationPlayerConfig(customContext, callback)
    }

    override fun createDeepLink(config: DeepLinkConfig, callback: Callback<URL>) {
        Log.i(TAG, "createDeepLink")
        ensureApplicationContext()
        return sdkImpl.createDeepLink(config, callback)
    }

    override fun getDeepLinkContext(url: String, callback: Callback<DeepLinkContext>) {
        Log.i(TAG, "getDeepLinkContext")
        ensureApplicationContext()
        return sdkImpl.getDeepLinkContext(url, callback)
    }

    /**
     * The log text says notifyDeeplinkReceived, not handleDeepLink, and includes the full URL and
     * flag, so search logs for that text.
     */
    override fun handleDeepLink(deepLinkUrl: String, processedByGame: Boolean) {
        Log.i(TAG, "notifyDeeplinkReceived $deepLinkUrl $processedByGame")
        sdkImpl.handleDeepLink(deepLinkUrl, processedByGame)
    }

    /**
     * Overload without a location. Both overloads log the same message, so log lines cannot tell
     * them apart.
     */
    override fun showNetflixAccessButton(activity: Activity) {
        Log.i(TAG, "showNetflixAccessButton")
        ensureApplicationContext()
        sdkImpl.showNetflixAccessButton(activity)
    }

    /**
     * location is an Int whose meaning is decided by the delegate; it is not checked here.
     */
    override fun showNetflixAccessButton(activity: Activity, location: Int) {
        Log.i(TAG, "showNetflixAccessButton")
        ensureApplicationContext()
        sdkImpl.showNetflixAccessButton(activity, location)
    }

    override fun hideNetflixAccessButton(activity: Activity) {
        Log.i(TAG, "hideNetflixAccessButton")
        ensureApplicationContext()
        sdkImpl.hideNetflixAccessButton(activity)
    }

    override fun requestPlayerAccess(callback: Callback<PlayerAccessInfo>) {
        Log.i(TAG, "requestPlayerAccess")
        ensureApplicationContext()
        sdkImpl.requestPlayerAccess(callback)
    }

    /**
     * Synchronous variant. The callback overload below answers the same question asynchronously;
     * neither checks the context.
     */
    override fun shouldEnablePlayerAttribution(): Boolean {
        Log.i(TAG, "shouldEnablePlayerAttribution")
        return sdkImpl.shouldEnablePlayerAttribution()
    }

    override fun shouldEnablePlayerAttribution(callback: Callback<Boolean>) {
        Log.i(TAG, "shouldEnablePlayerAttribution")
        sdkImpl.shouldEnablePlayerAttribution(callback)
    }

    /**
     * The only call in this group with no log line at all.
     */
    override fun getPlayerTransferInfo(callback: Callback<PlayerTransferInfo?>) {
        sdkImpl.getPlayerTransferInfo(callback)
    }

    /**
     * Logs but, unlike the access-UI calls around it, skips the context check.
     */
    override fun getPlayerAuthorizationCode(callback: Callback<String>) {
        Log.i(TAG, "getPlayerAuthorizationCode")
        sdkImpl.getPlayerAuthorizationCode(callback)
    }

    override fun showNetflixAccessUIIfNecessary() {
        Log.i(TAG, "showNetflixAccessUIIfNecessary")
        ensureApplicationContext()
        sdkImpl.showNetflixAccessUIIfNecessary()
    }

    override fun getCurrentProfile(): NetflixResult<CurrentProfile> {
        return sdkImpl.getCurrentProfile()
    }

    /**
     * The expression body infers its return type from the delegate's method.
     */
    override fun presentUpgradeMembership() = sdkImpl.presentUpgradeMembership()

    override fun showParentalGateModal(callback: Callback<ParentalGateResult?>) {
        Log.i(TAG, "showParentalGateModal")
        ensureApplicationContext()
        sdkImpl.showParentalGateModal(callback)
    }

    override fun showShareModal(config: ShareModalConfig) {
        Log.i(TAG, "showShareModal")
        ensureApplicationContext()
        sdkImpl.showShareModal(config)
    }

    override fun sendCLEvent(clTypeName: String, eventDataJson: String) {
        Log.i(TAG, "sendCLEvent")
        ensureApplicationContext()
        sdkImpl.sendCLEvent(clTypeName, eventDataJson)
    }

    /**
     * From here on, expression-bodied overrides return whatever the delegate returns. They add no
     * logging or checks.
     */
    override fun unlockAchievement(achievementName: String, callback: Callback<Achievement>) =
        sdkImpl.unlockAchievement(achievementName, callback)

    override fun getAchievements(callback: Callback<List<Achievement>>) = sdkImpl.getAchievements(callback)

    override fun showAchievementsPanel() = sdkImpl.showAchievementsPanel()

    /**
     * Fire-and-forget variant with no result. submitStatNow below reports the outcome through its
     * callback.
     */
    override fun submitStat(statName: String, statValue: Int) {
        sdkImpl.submitStat(statName, statValue)
    }

    override fun submitStatNow(statName: String, statValue: Int, callback: Callback<SubmitStatRecordResult>) =
        sdkImpl.submitStatNow(statName, statValue, callback)

    override fun getAggregatedStat(statName: String, callback: Callback<AggregatedStat?>) =
        sdkImpl.getAggregatedStat(statName, callback)

    override fun readBlob(name: String, callback: Callback<ReadPlayerBlobResult>) =
        sdkImpl.readBlob(name, callback)

    /**
     * A null data value is forwarded unchanged; how null is handled is left to the delegate.
     */
    override fun writeBlob(name: String, data: String?, callback: Callback<WritePlayerBlobResult>) =
        sdkImpl.writeBlob(name, data, callback)

    override fun deleteBlob(name: String, callback: Callback<DeletePlayerBlobResult>) =
        sdkImpl.deleteBlob(name, callback)

    /**
     * resolution is a raw Int passed through without range checking.
     */
    override fun resolveConflict(name: String, resolution: Int, callback: Callback<Unit>) =
        sdkImpl.resolveConflict(name, resolution, callback)

    override fun getBlobs(callback: Callback<List<String>>) =
        sdkImpl.getBlobs(callback)

    override fun getCurrentPlayerEntry(
        leaderboardName: String,
        leaderboardOption: Int,
        callback: Callback<LeaderboardEntry?>,
    ) = sdkImpl.getCurrentPlayerEntry(leaderboardName, leaderboardOption, callback)

    override fun getEntriesAroundCurrentPlayer(
        leaderboardName: String,
        maxEntries: Int,
        leaderboardOption: Int,
        callback: Callback<LeaderboardPage?>,
    ) = sdkImpl.getEntriesAroundCurrentPlayer(leaderboardName, maxEntries, leaderboardOption, callback)

    override fun getTopEntries(
        leaderboardName: String,
        maxEntries: Int,
        leaderboardOption: Int,
        callback: Callback<LeaderboardPage?>,
    ) = sdkImpl.getTopEntries(leaderboardName, maxEntries, leaderboardOption, callback)

    /**
     * cursor, maxEntries, direction and leaderboardOption are forwarded in declaration order.
     * Reordering either parameter list would silently swap same-typed Ints.
     */
    override fun getMoreEntries(
        leaderboardName: String,
        cursor: String,
        maxEntries: Int,
        direction: Int,
        leaderboardOption: Int,
        callback: Callback<LeaderboardPage?>,
    ) = sdkImpl.getMoreEntries(leaderboardName, cursor, maxEntries, direction, leaderboardOption, callback)

    override fun getLeaderboardInfo(
        leaderboardName: String,
        leaderboardOption: Int,
        callback: Callback<LeaderboardInfo?>,
    ) = sdkImpl.getLeaderboardInfo(leaderboardName, leaderboardOption, callback)

    /**
     * The array reference itself is handed over, so mutating it after the call affects what the
     * delegate sees.
     */
    override fun getProfiles(profileIds: Array<String>, callback: Callback<Map<String, ProfileResult>>) =
        sdkImpl.getProfiles(profileIds, callback)

    override fun getPresenceInfo(profileIds: Array<String>, callback: Callback<Map<String, PresenceInfoResult>>) =
        sdkImpl.getPresenceInfo(profileIds, callback)

    override fun getFriends(callback: Callback<List<Profile>>) =
        sdkImpl.getFriends(callback)

    override fun getBlocks(callback: Callback<List<Profile>>) =
        sdkImpl.getBlocks(callback)

    override fun removeFriend(playerId: String, callback: Callback<String>) =
        sdkImpl.removeFriend(playerId, callback)

    override fun showSocialModal(playerId: String) =
        sdkImpl.showSocialModal(playerId)

    override fun showReportPlayerModal(playerId: String) =
        sdkImpl.showReportPlayerModal(playerId)

    override fun showBlockPlayerModal(playerId: String) =
        sdkImpl.showBlockPlayerModal(playerId)

    /**
     * Reset and set both deliver their outcome as a String through the callback.
     */
    override fun resetPreferredLanguage(callback: Callback<String>) {
        sdkImpl.resetPreferredLanguage(callback)
    }

    override fun setPreferredLanguage(preferredLanguage: String, callback: Callback<String>) {
        sdkImpl.setPreferredLanguage(preferredLanguage, callback)
    }

    override fun getTestParams(): String = sdkImpl.getTestParams()

    /**
     * The callback is logged through its toString. It goes to the current delegate, and a later
     * init does not carry it over.
     */
    override fun registerNetflixCallback(netflixPluginCallback: NetflixPluginCallback) {
        Log.i(TAG, "registerNetflixCallback $netflixPluginCallback")
        sdkImpl.registerNetflixCallback(netflixPluginCallback)
    }

    /**
     * Forwarded without logging, so no trace of this call appears under TAG.
     */
    override fun forceNativeSdkCrash() {
        sdkImpl.forceNativeSdkCrash()
    }

    override fun registerCrashReporterConfigChangeListener(listener: ConfigChangeListener) {
        sdkImpl.registerCrashReporterConfigChangeListener(listener)
    }

    override fun logToEventSink(name: String, data: String?) = sdkImpl.logToEventSink(name, data)

    /**
     * Not part of UnitySdkApi, so callers need the concrete NfUnitySdk type to reach it.
     */
    fun getNfgSdkVersion(): String = sdkImpl.getNfgSdkVersion()

    /**
     * Reads a property on the delegate rather than calling a method, yet it still requires init
     * first.
     */
    fun getNfgSymbolicationId(): String = sdkImpl.nfgSymbolicationId

    /**
     * Neither email nor password is logged here; both go straight to the delegate.
     */
    override fun doTestLogin(email: String, password: String, callback: Callback<Boolean>) {
        sdkImpl.doTestLogin(email, password, callback)
    }

    companion object {
        /**
         * Shared by every log line in this class, so filtering on it shows all SDK entry calls
         * that log.
         */
        private const val TAG = "nf_unitysdk"
    }
}
