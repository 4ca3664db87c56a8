/*
 * Forwards calls from the Unity side to the NetflixGames singleton, one sub-API per feature:
 * social, access, stats, achievements, blob storage, leaderboards, profiles, deep links,
 * notifications, telemetry and crash reporting. Most methods pass their arguments straight
 * through, turning Unity-friendly ints into SDK enums and arrays into lists. Construction posts
 * `init` to the main looper and blocks on a latch until logging is configured and the profile,
 * access and social event handlers are registered. Calls that show UI or feed lifecycle events run
 * at once on the main thread, or are posted to `mainHandler` from other threads. A few test
 * helpers read and write a content provider named after the app package and run a broadcast-based
 * headless login, while `gGlobalCallback` holds one static Unity callback for every instance.
 */
package com.netflix.unity.impl

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.netflix.games.Callback
import com.netflix.games.NetflixGames
import com.netflix.games.NetflixResult
import com.netflix.games.messaging.deeplinks.DeepLinkConfig
import com.netflix.games.messaging.deeplinks.DeepLinkContext
import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.games.performance.crashreporting.ConfigChangeListener
import com.netflix.games.performance.crashreporting.CrashReporterConfig
import com.netflix.games.performance.crashreporting.CrashReportingExtendedApi
import com.netflix.games.performance.telemetry.TelemetryExtendedApi
import com.netflix.games.player.access.Location
import com.netflix.games.player.access.ParentalGateResult
import com.netflix.games.player.access.PlayerAccessInfo
import com.netflix.games.player.access.PlayerTransferInfo
import com.netflix.games.player.profiles.CurrentProfile
import com.netflix.games.player.profiles.Profile
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardEntry
import com.netflix.games.progression.leaderboards.LeaderboardInfo
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.games.progression.leaderboards.LeaderboardPage
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.StatRecord
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.games.sharing.ShareModalConfig
import com.netflix.games.social.PresenceInfoResult
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.unity.api.NetflixPluginCallback
import com.netflix.unity.api.UnitySdkApi
import java.net.URL

/**
 * Internal SDK implementation. This class is responsible for passing the api calls from the Unity layer to the NfgSDK.
 */
internal class NfUnitySdkInternal(private val applicationContext: Context) : UnitySdkApi, SdkContext {
    companion object {
        private const val TAG = "nf_unitysdkInternal"
        private const val STATUS_OK = 0

        /**
         * True only when the current thread's looper is the main looper; a thread with no looper
         * gets null from `myLooper()`, so it counts as off the main thread.
         */
        private fun isOnMainThread() = Looper.myLooper() == Looper.getMainLooper()

        @JvmField
        var gGlobalCallback: NetflixPluginCallback? = null

        /**
         * Column that `getTestParams` reads from the first row of the `testparams` provider path.
         */
        private const val TEST_PARAMS_COLUMN = "test_params"

        /**
         * Column names for the row that `logToEventSink` inserts at the `eventlog` provider path.
         */
        private const val EVENT_NAME_COLUMN = "eventName"
        private const val EVENT_DATA_COLUMN = "eventData"

        /**
         * Provider path segment and column that `getDataFromNetworkEvents` reads the HTTP log JSON
         * from.
         */
        private const val NETWORK_DATA_TABLE = "networkDataJson"
        private const val NETWORK_DATA_SERIES_COLUMN = "dataSeries"
    }

    /**
     * Bound to the main looper; it runs `init` and every call that must not run off the main
     * thread.
     */
    private val mainHandler = android.os.Handler(Looper.getMainLooper())
    /**
     * Provided to the registered event handlers through `SdkContext`; built with default Gson
     * settings.
     */
    override val gson: Gson = GsonBuilder().create()
    /**
     * Starts at one and is counted down once, at the end of `init`; the constructor waits on it.
     */
    private var latch = java.util.concurrent.CountDownLatch(1)
    /**
     * Fetched once at construction, and every forwarding method below goes through this same
     * instance.
     */
    private val netflixGames: NetflixGames = NetflixGames.getInstance()
    /**
     * Lets the event handlers built in `init` receive this instance as their `SdkContext`.
     */
    private val sdkContext: SdkContext
        get() = this

    /**
     * Blocks the constructing thread until `init` has run on the main looper, so handlers are
     * registered before any forwarding call. Because the wait needs the main looper to run the
     * posted task, the object must be built on a thread other than the main thread.
     */
    init {
        mainHandler.post {
            init()
        }
        latch.await()
    }

    /**
     * Reads the logging switch from the app manifest meta-data, then registers the three SDK event
     * handlers, and only then releases the waiting constructor.
     */
    private fun init() {
        Log.i(TAG, "init")
        try {
            val applicationInfo = applicationContext.packageManager.getApplicationInfo(
                applicationContext.packageName, PackageManager.GET_META_DATA
            )
            val bundle = applicationInfo.metaData
            // Missing meta-data gives a null bundle and a missing key gives the default, so both
            // cases leave logging on; only an explicit `true` turns it off.
            val disableLogs = bundle?.getBoolean("com.netflix.nfgsdk.ngpDisableLogs", false) ?: false
            if (disableLogs) {
                Log.disable()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // If the app's own package info cannot be looked up, logging is turned off as well.
            Log.disable()
        }

        netflixGames.profilesApi.registerEventHandler(com.netflix.unity.impl.ProfileEventHandlerImpl(sdkContext))
        netflixGames.accessApi.registerEventHandler(com.netflix.unity.impl.EventSenderImpl(sdkContext))
        netflixGames.socialApi.registerEventHandler(com.netflix.unity.impl.SocialEventHandlerImpl(sdkContext))
        latch.countDown()
    }

    //Unity NFGSDK Unified interface
    override fun showReportPlayerModal(playerId: String) = netflixGames.socialApi.showReportPlayerModal(playerId)
    override fun showBlockPlayerModal(playerId: String) = netflixGames.socialApi.showBlockPlayerModal(playerId)

    override fun showSocialModal(playerId: String) = netflixGames.socialApi.showSocialModal(playerId)
    /**
     * Friend and block lists come back through the SDK callback unchanged.
     */
    override fun getFriends(callback: Callback<List<Profile>>) = netflixGames.socialApi.getFriends(callback)
    override fun getBlocks(callback: Callback<List<Profile>>) = netflixGames.socialApi.getBlocks(callback)
    override fun removeFriend(playerId: String, callback: Callback<String>) = netflixGames.socialApi.removeFriend(playerId, callback)

    override fun getPlayerAuthorizationCode(callback: Callback<String>) {
        Log.i(TAG, "getPlayerAuthorizationCode")
        netflixGames.accessApi.getPlayerAuthorizationCode(callback)
    }

    /**
     * Passes no result callback, unlike `submitStatNow` below, which reports the SDK's result for
     * the record.
     */
    override fun submitStat(statName: String, statValue: Int) {
        Log.d(TAG, "submitStat(\"%s\", %s)", statName, statValue)
        // The Int is widened to Long without change; for example 2147483647 stays 2147483647.
        val statRecord = StatRecord(statName = statName, statValue = statValue.toLong())
        netflixGames.statsApi.submitStatRecord(statRecord)
    }

    override fun submitStatNow(
        statName: String,
        statValue: Int,
        callback: Callback<SubmitStatRecordResult>,
    ) {
        Log.d(TAG, "submitStatNow(\"%s\", %s)", statName, statValue)
        val statRecord = StatRecord(statName = statName, statValue = statValue.toLong())
        netflixGames.statsApi.submitStatRecordNow(statRecord, callback)
    }

    override fun unlockAchievement(achievementName: String, callback: Callback<Achievement>) {
        Log.d(TAG, "unlockAchievement(\"%s\")", achievementName)
        netflixGames.achievementApi.unlockAchievement(achievementName, callback)
    }

    override fun showAchievementsPanel() = netflixGames.achievementApi.showAchievementsPanel()
    override fun getAchievements(callback: Callback<List<Achievement>>) = netflixGames.achievementApi.getAchievements(callback)

    override fun getAggregatedStat(statName: String, callback: Callback<AggregatedStat?>) {
        Log.d(TAG, "getAggregatedStat(\"%s\")", statName)
        netflixGames.statsApi.getAggregatedStat(statName, callback)
    }

    /**
     * Wraps the possibly null string in a `Base64BlobContainer`, and the lambda passes the SDK's
     * result on to the Unity callback.
     */
    override fun writeBlob(
        name: String,
        data: String?,
        callback: Callback<WritePlayerBlobResult>,
    ) {
        val base64BlobContainer = Base64BlobContainer(data = data)
        netflixGames.blobStoreApi.writePlayerBlob(name, base64BlobContainer) {
            callback.onResult(it)
        }
    }

    override fun readBlob(name: String, callback: Callback<ReadPlayerBlobResult>) {
        netflixGames.blobStoreApi.readPlayerBlob(name) { callback.onResult(it) }
    }

    override fun getBlobs(callback: Callback<List<String>>) {
        netflixGames.blobStoreApi.getPlayerBlobs() { callback.onResult(it) }
    }

    override fun deleteBlob(name: String, callback: Callback<DeletePlayerBlobResult>) {
        netflixGames.blobStoreApi.deletePlayerBlob(name) { callback.onResult(it) }
    }

    /**
     * The int from Unity becomes an SDK enum through `ConflictResolution.fromValue` before the
     * call is made.
     */
    override fun resolveConflict(
        name: String,
        resolution: Int,
        callback: Callback<Unit>,
    ) {
        netflixGames.blobStoreApi.resolveConflict(name, ConflictResolution.fromValue(resolution)) {
            callback.onResult(it)
        }
    }

    override fun getPlayerTransferInfo(callback: Callback<PlayerTransferInfo?>) {
        Log.d(TAG, "getPlayerTransferInfo")
        netflixGames.accessApi.getPlayerTransferInfo(callback)
    }

    override fun shouldEnablePlayerAttribution(): Boolean = netflixGames.telemetryApi.shouldEnablePlayerAttribution()

    /**
     * From a background thread the work is posted, so this returns before the access UI logic has
     * run.
     */
    override fun showNetflixAccessUIIfNecessary() {
        Log.i(TAG, "showNetflixAccessUIIfNecessary")
        if (isOnMainThread()) {
            doShowNetflixUIIfNecessary()
        } else {
            mainHandler.post { doShowNetflixUIIfNecessary() }
        }
    }

    /**
     * Callback variant of the synchronous `shouldEnablePlayerAttribution()` above.
     */
    override fun shouldEnablePlayerAttribution(callback: Callback<Boolean>) {
        netflixGames.telemetryApi.shouldEnablePlayerAttribution(callback)
    }

    /**
     * Runs a login through a broadcast round trip: a one-off receiver is registered first and then
     * the request is sent, so the reply cannot arrive before anyone listens. The millisecond
     * timestamp in `requestId` ties the reply to this request.
     */
    override fun doTestLogin(email: String, password: String, callback: Callback<Boolean>) {
        val filter = IntentFilter("com.netflixgames.HEADLESS_LOGIN_COMPLETE")
        val requestId = System.currentTimeMillis().toString()

        val completionReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                Log.d(TAG, "Headless login complete")
                // A null intent or a reply for another `requestId` is ignored, and the receiver
                // stays registered until its own reply arrives.
                if (intent?.getStringExtra("requestId") == requestId) {
                    applicationContext.unregisterReceiver(this)
                    // A reply without the `success` extra is reported as `false`.
                    val success = intent.getBooleanExtra("success", false)
                    callback.onResult(NetflixResult.withData(success))
                }
            }
        }

        // Android 13+ requires specifying receiver export status
        if (Build.VERSION.SDK_INT >= 33) {
            applicationContext.registerReceiver(completionReceiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            applicationContext.registerReceiver(completionReceiver, filter)
        }

        // `setPackage` limits delivery to this app, and the same `requestId` goes in the extras so
        // the completion reply can echo it.
        val intent = Intent().apply {
            action = "com.netflixgames.HEADLESS_LOGIN"
            setPackage(applicationContext.packageName)
            putExtra("email", email)
            putExtra("password", password)
            putExtra("requestId", requestId)
        }

        // Sent only after the receiver is registered above.
        applicationContext.sendBroadcast(intent)
    }

    /**
     * Casts to `CrashReportingExtendedApi`; if the SDK's object does not implement it, a
     * `ClassCastException` is thrown.
     */
    override fun forceNativeSdkCrash() {
        (netflixGames.crashReportingApi as CrashReportingExtendedApi).forceCrash()
    }

    /**
     * Synchronous, so the SDK's result is returned directly rather than through a callback.
     */
    override fun getCurrentProfile(): NetflixResult<CurrentProfile> =
        netflixGames.profilesApi.currentProfile

    override fun getProfiles(
        profileIds: Array<String>,
        callback: Callback<Map<String, ProfileResult>>,
    ) {
        netflixGames.profilesApi.getProfiles(profileIds.toList(), callback)
    }

    override fun getPresenceInfo(
        profileIds: Array<String>,
        callback: Callback<Map<String, PresenceInfoResult>>,
    ) {
        // Verbose log of the ids; for example `["a","b"]` logs as `[a,b]`.
        Log.v(TAG, "getPresenceInfo: [${profileIds.joinToString(",")}]")
        netflixGames.socialApi.getPresenceInfo(profileIds.toList(), callback)
    }

    //Lifecycle related events
    override fun handleDeepLink(deepLinkUrl: String, processedByGame: Boolean) {
        // Same dispatch rule as `showNetflixAccessUIIfNecessary`: it runs directly on the main
        // thread and is posted from any other thread.
        if (isOnMainThread()) {
            doHandleDeeplink(deepLinkUrl, processedByGame)
        } else {
            mainHandler.post { doHandleDeeplink(deepLinkUrl, processedByGame) }
        }
    }

    private fun doHandleDeeplink(deepLinkURL: String, processedByGame: Boolean) {
        netflixGames.deepLinksApi.handleDeepLink(deepLinkURL, processedByGame)
    }

    /**
     * The token goes to the SDK on the main thread, posted there when the caller is elsewhere.
     */
    override fun registerMessagingToken(messagingToken: String) {
        if (isOnMainThread()) {
            doRegisterNotificationToken(messagingToken)
        } else {
            mainHandler.post { doRegisterNotificationToken(messagingToken) }
        }
    }

    private fun doRegisterNotificationToken(token: String) {
        netflixGames.notificationsApi.registerNotificationToken(token)
    }

    /**
     * The int is mapped to a `NotificationEvent` in `doHandleNotificationEvent`; when posted, an
     * unsupported value throws on the main thread rather than in the caller.
     */
    override fun notifyMessagingEvent(event: Int, jsonData: String) {
        if (isOnMainThread()) {
            doHandleNotificationEvent(event, jsonData)
        } else {
            mainHandler.post { doHandleNotificationEvent(event, jsonData) }
        }
    }

    /**
     * Returns the `test_params` value from the first row of the package's provider; no cursor, no
     * rows, a missing column or any exception all give "".
     */
    override fun getTestParams(): String {
        try {
            Log.e(TAG, "getTestParams()")
            val uri = Uri.parse("content://${applicationContext.packageName}.provider/testparams")
            val cursor =
                applicationContext.contentResolver.query(
                    uri, null, null, null
                )

            cursor?.run {
                if (moveToFirst()) {
                    val paramsColumnIndex = getColumnIndex(TEST_PARAMS_COLUMN)
                    // `getColumnIndex` returns -1 when the column is absent, which falls through
                    // to the empty result.
                    if (paramsColumnIndex >= 0) {
                        val params = getString(paramsColumnIndex)
                        // The cursor is closed before the early return, because that return skips
                        // the `close()` further down.
                        close()
                        return params
                    }
                }

                close()
            }
        } catch (exception: Exception) {
            Log.e(TAG, "getTestParams()" + " failed with exception")
            Log.e(TAG, exception.localizedMessage)
        }

        return ""
    }

    /**
     * Inserts one row with the event name and data, which may be null, into the provider's
     * `eventlog` path; failures are logged and swallowed, so the caller never sees them.
     */
    override fun logToEventSink(name: String, data: String?) {
        val operationName = "logToEventSink($name, $data)"

        try {
            Log.e(TAG, operationName)

            val uriString = "content://${applicationContext.packageName}.provider/eventlog"
            val uri = Uri.parse(uriString)

            val contentValues = ContentValues().apply {
                put(EVENT_NAME_COLUMN, name)
                put(EVENT_DATA_COLUMN, data)
            }

            applicationContext.contentResolver.insert(uri, contentValues)
        } catch (exception: Exception) {
            Log.e(TAG, "$operationName" + " failed with exception")
            Log.e(TAG, exception.localizedMessage)
        }
    }

    /**
     * Falls back to "[]" when nothing could be read, so callers always receive JSON array text.
     */
    override fun getHttpLog(): String {
        Log.d(TAG, "Pulling http logs from content provider")
        val pulledNetworkData = getDataFromNetworkEvents() ?: "[]"
        return pulledNetworkData
    }

    /**
     * Reads the first row's `dataSeries` column, and returns null when the query gives no cursor
     * or reading fails; `finally` closes the cursor on both paths.
     */
    private fun getDataFromNetworkEvents(): String? {
        val uriString = "content://${applicationContext.packageName}.provider/${NETWORK_DATA_TABLE}"
        val uri = Uri.parse(uriString)
        var data: String? = null
        applicationContext.contentResolver.query(uri, null, null, null)?.let {
            try {
                // The result of `moveToFirst` is not checked; on an empty cursor or a missing
                // column, the exception from `getString` is caught and leaves `data` null.
                it.moveToFirst()
                val column = it.getColumnIndex(NETWORK_DATA_SERIES_COLUMN)
                data = it.getString(column)
            } catch (e: Exception) {
                data = null
            } finally {
                it.close()
            }
        }

        return data
    }

    override fun hideNetflixAccessButton(activity: Activity) {
        Log.i(TAG, "hideNetflixAccessButton")
        netflixGames.accessApi.hideNetflixAccessButton(activity)
    }

    override fun showNetflixAccessButton(activity: Activity) {
        Log.i(TAG, "showNetflixAccessButton")
        netflixGames.accessApi.showNetflixAccessButton(activity)
    }

    override fun presentUpgradeMembership() {
        Log.i(TAG, "presentUpgradeMembership")
        netflixGames.accessApi.presentUpgradeMembership()
    }

    /**
     * Each leaderboard method turns the int option into a `LeaderboardOption` with `fromValue` and
     * returns its result through the callback.
     */
    override fun getCurrentPlayerEntry(
        leaderboardName: String,
        leaderboardOption: Int,
        callback: Callback<LeaderboardEntry?>
    ) {
        netflixGames.leaderboardsApi.getPlayerLeaderboardEntry(leaderboardName, LeaderboardOption.fromValue(leaderboardOption), callback)
    }

    override fun getLeaderboardInfo(
        leaderboardName: String,
        leaderboardOption: Int,
        callback: Callback<LeaderboardInfo?>
    ) {
        netflixGames.leaderboardsApi.getLeaderboardInfo(leaderboardName, LeaderboardOption.fromValue(leaderboardOption), callback)
    }

    /**
     * `cursor` is the paging token used to continue a listing, and `direction` becomes a
     * `FetchDirection` that picks which way to page from it.
     */
    override fun getMoreEntries(
        leaderboardName: String,
        cursor: String,
        maxEntries: Int,
        direction: Int,
        leaderboardOption: Int,
        callback: Callback<LeaderboardPage?>
    ) {
        netflixGames.leaderboardsApi.getMoreLeaderboardEntries(leaderboardName, cursor, maxEntries, FetchDirection.fromValue(direction), LeaderboardOption.fromValue(leaderboardOption), callback)
    }

    override fun getTopEntries(
        leaderboardName: String,
        maxEntries: Int,
        leaderboardOption: Int,
        callback: Callback<LeaderboardPage?>
    ) {
        netflixGames.leaderboardsApi.getTopLeaderboardEntries(leaderboardName, maxEntries, LeaderboardOption.fromValue(leaderboardOption), callback)
    }

    override fun getEntriesAroundCurrentPlayer(
        leaderboardName: String,
        maxEntries: Int,
        leaderboardOption: Int,
        callback: Callback<LeaderboardPage?>
    ) {
        netflixGames.leaderboardsApi.getPlayerCentricLeaderboardEntries(leaderboardName, maxEntries, LeaderboardOption.fromValue(leaderboardOption), callback)
    }

    /**
     * Called only from `requestPlayerAccess`, which ensures it runs on the main thread.
     */
    private fun doRequestPlayerAccess(callback: Callback<PlayerAccessInfo>) {
        netflixGames.accessApi.requestPlayerAccess(callback)
    }

    /**
     * Replaces the static callback shared by all instances.
     */
    override fun registerNetflixCallback(netflixPluginCallback: NetflixPluginCallback) {
        Log.i(TAG, "registerNetflixCallback ")
        gGlobalCallback = netflixPluginCallback
    }

    override fun resetPreferredLanguage(callback: Callback<String>) {
        netflixGames.profilesApi.resetPreferredLanguage(callback)
    }
    override fun setPreferredLanguage(
        preferredLanguage: String,
        callback: Callback<String>
    ) {
        netflixGames.profilesApi.setPreferredLanguage(preferredLanguage, callback)
    }

    /**
     * Posts the access request to the main thread when called from elsewhere, so it returns before
     * the request starts.
     */
    override fun requestPlayerAccess(callback: Callback<PlayerAccessInfo>) {
        Log.i(TAG, "requestPlayerAccess")
        if (isOnMainThread()) {
            doRequestPlayerAccess(callback)
        } else {
            mainHandler.post { doRequestPlayerAccess(callback) }
        }
    }

    private fun doShowNetflixUIIfNecessary() = netflixGames.accessApi.showNetflixAccessUIIfNecessary()

    /**
     * Overload that also places the button, turning the int into a `Location` with `fromValue`.
     */
    override fun showNetflixAccessButton(activity: Activity, location: Int) {
        Log.i(TAG, "showNetflixAccessButton")
        netflixGames.accessApi.showNetflixAccessButton(activity, Location.fromValue(location))
    }

    private fun doShowParentalGateModal(callback: Callback<ParentalGateResult?>) {
        netflixGames.accessApi.showParentalGateModal(callback)
    }

    /**
     * The parental gate modal is shown from the main thread, and its result is delivered through
     * the callback.
     */
    override fun showParentalGateModal(callback: Callback<ParentalGateResult?>) {
        Log.i(TAG, "showParentalGateModal")
        if (isOnMainThread()) {
            doShowParentalGateModal(callback)
        } else {
            mainHandler.post { doShowParentalGateModal(callback) }
        }
    }

    override fun showShareModal(config: ShareModalConfig) {
        Log.i(TAG, "showShareModal")
        netflixGames.sharingApi.showShareModal(config)
    }

    override fun createDeepLink(config: DeepLinkConfig, callback: Callback<URL>) {
        Log.i(TAG, "createDeepLink")
        netflixGames.deepLinksApi.createDeepLink(config, callback)
    }

    override fun getDeepLinkContext(
        url: String,
        callback: Callback<DeepLinkContext>
    ) {
        Log.i(TAG, "getDeepLinkContext")
        netflixGames.deepLinksApi.getDeepLinkContext(url, callback)
    }

    /**
     * Maps Unity's int codes in order from 0 to 5; for example 2 becomes `ACKNOWLEDGED`, while 6
     * or -1 throws `IllegalArgumentException` before the SDK is called.
     */
    private fun doHandleNotificationEvent(eventType: Int, body: String) {
        val messagingEvent = when (eventType) {
            0 -> NotificationEvent.RECEIVED
            1 -> NotificationEvent.PRESENTED
            2 -> NotificationEvent.ACKNOWLEDGED
            3 -> NotificationEvent.DISMISSED
            4 -> NotificationEvent.IGNORED
            5 -> NotificationEvent.SCHEDULED
            else -> throw IllegalArgumentException("unsupported eventType=$eventType")
        }

        Log.d(TAG, "doHandleNotificationEvent eventType: %s, messagingEvent: %s", eventType, messagingEvent)

        netflixGames.notificationsApi.handleNotificationEvent(messagingEvent, body)
    }

    /**
     * Read from the crash reporting API on each access; it relies on the same extended-interface
     * cast as `forceNativeSdkCrash`.
     */
    val nfgSymbolicationId: String
        get() = (netflixGames.crashReportingApi as CrashReportingExtendedApi).getSymbolicationId()

    override fun getCrashReporterConfig(): CrashReporterConfig =
        (netflixGames.crashReportingApi as CrashReportingExtendedApi).crashReporterConfig

    /**
     * Returns a fixed string literal and does not ask the SDK at runtime.
     */
    fun getNfgSdkVersion(): String = "1.9.1+22.58313aa1"

    /**
     * The listener is handed to the crash reporting API through the extended-interface cast.
     */
    override fun registerCrashReporterConfigChangeListener(listener: ConfigChangeListener) {
        (netflixGames.crashReportingApi as CrashReportingExtendedApi).registerConfigChangeListener(listener)
    }

    /**
     * Telemetry events are sent from the main thread, posted there when the caller is on another
     * thread.
     */
    override fun sendCLEvent(clTypeName: String, eventDataJson: String) {
        Log.i(TAG, "sendCLEvent")
        if (isOnMainThread()) {
            doSendCLEvent(clTypeName, eventDataJson)
        } else {
            mainHandler.post { doSendCLEvent(clTypeName, eventDataJson) }
        }
    }

    /**
     * Casts to `TelemetryExtendedApi`, which throws `ClassCastException` if the telemetry API does
     * not implement it.
     */
    private fun doSendCLEvent(event: String, json: String) {
        (netflixGames.telemetryApi as TelemetryExtendedApi).sendCLEvent(event, json)
    }

    /**
     * The custom context map goes to the SDK unchanged, and the config string arrives through the
     * callback.
     */
    override fun getExperimentationPlayerConfig(
        customContext: Map<String, String>,
        callback: Callback<String>
    ) {
        Log.i(TAG, "getExperimentationPlayerConfig")
        netflixGames.gameConfigurationApi.getExperimentationPlayerConfig(customContext, callback)
    }
}
