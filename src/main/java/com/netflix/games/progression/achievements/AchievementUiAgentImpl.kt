/*
 * Links a user agent's login and profile state to locally stored achievements. Entries are
 * refreshed through Refresher, and once any exist, achievement notifications, a user-status
 * listener and a network callback are turned on. init starts sync for the user session, then
 * either refreshes right away when a profile is selected or waits for a login. refreshAndEnable is
 * the central path, and its one-time setup is guarded by collectorStarted. The public query
 * methods build a fresh Entries or Query over the same database and sync manager on every call.
 */
package com.netflix.games.progression.achievements

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.netflix.games.NetflixGames
import com.netflix.games.config.GameConfig
import com.netflix.games.internal.Clock
import com.netflix.games.progression.achievements.db.AchievementDatabase
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.AchievementEvents
import com.netflix.games.progression.achievements.submit.Entries
import com.netflix.games.progression.achievements.submit.Query
import com.netflix.games.progression.achievements.submit.Refresher
import com.netflix.games.progression.achievements.sync.AchievementSync
import com.netflix.games.progression.achievements.sync.AchievementSyncImpl
import com.netflix.games.progression.achievements.uiInfra.api.AchievementQuery
import com.netflix.games.progression.achievements.uiInfra.api.AchievementUiAgent
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCountBuilder
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.ActivityTracker
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.service.user.UserStatusListenerAdapter
import com.netflix.nfgsdk.internal.sdknotification.SdkNotifications
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The class is its own CoroutineScope, so every launch below runs on coroutineContext (the IO
 * dispatcher by default), and refreshes started from init, login, profile and network callbacks
 * can overlap.
 */
class AchievementUiAgentImpl(
    private val context: Context,
    private val config: GameConfig,
    private val events: AchievementEvents = AchievementEvents(),
    override val coroutineContext: CoroutineContext =
        Dispatchers.IO + CoroutineName("AchievementUiAgentImpl")
) : AchievementUiAgent, CoroutineScope {

    val database = AchievementDatabase(context)

    val syncManager: AchievementSync = AchievementSyncImpl(events)

    private var userAgent: UserAgent? = null

    private var userStatusListener: UserStatusListener? = null

    private var activityListener: ActivityTracker.ActivityListener? = null

    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Set only once a refresh finds stored entries; until then each refreshAndEnable call
     * re-attempts the notification and network setup.
     */
    private var collectorStarted: Boolean = false

    /**
     * Read and written by the network callback to throttle refreshes; it is reset when the
     * callback is registered.
     */
    private var lastSyncTime = Clock.Default.now()

    /**
     * Compared with the milliseconds elapsed since lastSyncTime; for example, lastSyncTime 10_000
     * and now 35_000 give 25_000 > 20_000, so a refresh is sent even when canSendEvents() is
     * false.
     */
    private val throttleMs = 20_000

    private val countBuilder = AchievementCountBuilder()

    fun areAchievementsPresent(): Boolean {
        return countBuilder.hasAchievements()
    }

    /**
     * Until this runs, userAgent stays null and the query methods below hand null on as the agent
     * or profile guid.
     */
    fun init(userAgent: UserAgent) {
        this.userAgent = userAgent

        // Start syncing for the user
        syncManager.start(userAgent.userSession())

        // The refresh runs in the background, so the log at the end of init reports
        // hasAchievements() as it was before that refresh finished.
        if (userAgent.isUserLoggedIn && userAgent.currentProfileGuid != null) {
            launch {
                refreshAndEnable(userAgent)
            }
        } else {
            registerUserStateListener(userAgent)
        }
        Log.d("nf_achievementUiAgent",
            "doInit done, areAchievementsPresent: ${countBuilder.hasAchievements()}"
        )
    }

    private suspend fun refreshAndEnable(
        agent: UserAgent,
    ) {
        // When entries are already stored from an earlier session, the builder is marked changed
        // before the network refresh starts.
        if (database.hasEntries()) {
            countBuilder.markChanged()
        }
        Log.d("nf_achievementUiAgent",
            "refreshAndCheckToEnable: trySendEventsInBackground  profile: ${agent.currentProfileGuid} "
        )
        Refresher.refresh(
            agent.currentProfileGuid,
            database,
            syncManager,
            events,
            AccountInfo.accountId(),
            config,
        )

        // A profile with no entries after the refresh returns here without setting
        // collectorStarted, so a later login, profile change or network event repeats the check.
        val areAchievementsPresent = database.hasEntries()
        countBuilder.setHasAchievements(areAchievementsPresent)
        if (!areAchievementsPresent) return
        if (collectorStarted) return
        collectorStarted = true

        // Notifications start immediately if an activity is current; otherwise a listener waits
        // for the next activity and starts them there.
        if (!SdkNotifications.isActive()) {
            val appActivity =
                NetflixPlatformProvider.netflixPlatformProperty?.platformServices()
                    ?.activityTracker()
            if (appActivity != null) {
                Log.d("nf_achievementUiAgent",
                    "setupUiNotificationService: activity: ${appActivity.currentActivity()}"
                )
                if (appActivity.currentActivity() != null) {
                    userAgent?.clientContext()
                        ?.sdkUiApi()?.startAchievementNotifications()
                } else {
                    Log.d("nf_achievementUiAgent",
                        "setupNotificationWithActivityListener"
                    )
                    val listener = ActivityTracker.ActivityListener { activity ->
                        startNotificationsForActivity(activity)
                    }
                    // Kept in a field so startNotificationsForActivity can unregister this same
                    // listener once notifications have started.
                    activityListener = listener
                    appActivity.addActivityListener(listener)
                }
            }
        }
        // This returns at once if init already registered the listener on the logged-out path.
        registerUserStateListener(agent)
        // Result is not used
        NetflixGames.getInstance().achievementApi
        setupNetworkListener(agent, context)
        Log.d("nf_achievementUiAgent",
            "toEnable done, areAchievementsPresent: ${countBuilder.hasAchievements()}"
        )
    }

    /**
     * Removes stored achievement data for every profile guid that is not in the current account's
     * profile list, e.g. stored A, B, C with account profiles A, B deletes only C's entries.
     * Nothing is removed when allProfiles is null.
     */
    private suspend fun cleanupOldAccount(agent: UserAgent) {
        Log.d("nf_achievementUiAgent", "cleanupAchievementsFromOldAccount")
        val allProfiles = agent.allProfiles ?: return

        val userKeys = allProfiles.map { it.profileGuid }.toSet()
        val deletable = mutableListOf<AchievementEntry>()

        for (key in database.allProfileGuids()) {
            if (key !in userKeys) {
                // deleteForProfile returns that profile's entries, which are gathered and then
                // removed in a single deleteEntries call.
                val stats = database.deleteForProfile(key)
                Log.d("nf_achievementUiAgent",
                    "Deleting ${stats.size} stat entries for profile $key"
                )
                deletable += stats
            }
        }

        if (deletable.isEmpty()) {
            Log.d("nf_achievementUiAgent",
                "cleanupAchievementsFromOldAccount: nothing to delete")
            return
        }

        database.deleteEntries(deletable)
        Log.d("nf_achievementUiAgent",
            "cleanupAchievementsFromOldAccount: deleted ${deletable.size} stats")
    }

    /**
     * If sdkUiApi() is unavailable, nothing happens and the activity listener stays registered, so
     * the next activity tries again.
     */
    private fun startNotificationsForActivity(appActivity: Activity) {
        val notificationsApi =
            userAgent?.clientContext()?.sdkUiApi()
        if (notificationsApi != null) {
            Log.d("nf_achievementUiAgent",
                "setupNotificationByActivityListener: startAchievementNotifications"
            )
            notificationsApi.startAchievementNotifications()
            launch {
                Log.d("nf_achievementUiAgent",
                    "removing activity listener")
                NetflixPlatformProvider.netflixPlatformProperty?.platformServices()
                    ?.activityTracker()?.removeActivityListener(activityListener)
            }
        }
    }

    /**
     * Only one listener is ever registered per instance; later calls return early.
     */
    private fun registerUserStateListener(agent: UserAgent) {
        if (userStatusListener != null) {
            Log.d("nf_achievementUiAgent",
                "userAgent state listener already registered, ignore."
            )
            return
        }
        Log.d("nf_achievementUiAgent",
            "registerForUserStateChanges loggedIn?:${agent.isUserLoggedIn}"
        )
        val uaListener = object : UserStatusListenerAdapter() {
            override fun onLogin() {
                Log.d("nf_achievementUiAgent",
                    "onLogin - initAfterProfileSelection userStatusListener"
                )
                // Cleanup finishes before the refresh, so entries of profiles outside the new
                // account are gone before refreshAndEnable checks hasEntries().
                launch {
                    cleanupOldAccount(agent)
                    refreshAndEnable(agent)
                }
            }

            override fun onLogout(reason: UserAgent.LogoutReason) {
                Log.d("nf_achievementUiAgent",
                    "onLogout userStatusListener ")
            }

            override fun onProfileChange(isChanged: Boolean) {
                if (isChanged) {
                    Log.d("nf_achievementUiAgent",
                        "onProfileChange userStatusListener "
                    )
                    // A profile switch triggers a refresh only when the count builder reports one
                    // is needed; otherwise the cached state is kept.
                    if (countBuilder.needsRefresh()) {
                        launch {
                            refreshAndEnable(agent)
                        }
                    } else {
                        Log.d("nf_achievementUiAgent",
                            "skipping refresh onProfileChange, ${countBuilder.hasAchievements()}"
                        )
                    }
                }
            }
        }
        agent.addListener(uaListener)
        userStatusListener = uaListener
    }

    /**
     * Registered at most once per instance, and lastSyncTime is reset here so the throttle window
     * starts at registration.
     */
    private fun setupNetworkListener(agent: UserAgent, context: Context) {
        if (networkCallback != null) return
        Log.d("nf_achievementUiAgent",
            "setupNetworkListener loggedIn: ${agent.isUserLoggedIn}, " +
                "areAchievementsPresent: ${countBuilder.hasAchievements()}"
        )

        lastSyncTime = Clock.Default.now()

        val cb = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                Log.d("nf_achievementUiAgent", "network onAvailable")
                val now = Clock.now()
                val elapsed = now - lastSyncTime
                // A refresh needs a selected profile plus either pending events or more than
                // throttleMs since the last one; with no profile guid, nothing is sent regardless
                // of time.
                val shouldSend =
                    agent.currentProfileGuid != null &&
                            (countBuilder.canSendEvents() || elapsed > throttleMs)
                if (shouldSend) {
                    launch {
                        Log.d("nf_achievementUiAgent",
                            "onAvailable: $elapsed, sendEventsInBackground"
                        )
                        refreshAndEnable(agent)
                    }
                    // The timestamp moves when the refresh is launched, not when it completes, so
                    // a slow refresh still blocks another one for throttleMs.
                    lastSyncTime = now
                }
            }
        }

        networkCallback = cb

        // The request needs internet capability on either Wi-Fi or cellular; a network matching
        // any one of the listed transports qualifies.
        val request =
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build()
        val connectivityManager =
            context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        connectivityManager.registerNetworkCallback(request, cb)
    }

    /**
     * Each call builds a new Entries over the shared database, sync manager and events, using
     * whatever userAgent holds at that moment.
     */
    override fun entries(): Flow<List<AchievementEntry>> {
        return Entries(
            agent = userAgent,
            database = database,
            sync = syncManager,
            events = events,
            config = config
        ).flow()
    }

    override suspend fun loadEntries(): List<AchievementEntry> {
        return Entries(
            agent = userAgent,
            database = database,
            sync = syncManager,
            events = events,
            config = config
        ).load()
    }

    /**
     * The account id is read at call time and passed with the ids to sync.
     */
    override suspend fun syncIds(ids: List<String>) {
        Entries(
            agent = userAgent,
            database = database,
            sync = syncManager,
            events = events,
            config = config
        ).sync(ids, AccountInfo.accountId())
    }

    /**
     * The profile guid is read once when the Query is built, so a returned flow stays tied to that
     * profile after a profile change.
     */
    override fun entriesFor(query: AchievementQuery): Flow<List<AchievementEntry>> {
        return Query(
            database,
            syncManager,
            userAgent?.currentProfileGuid,
            config = config
        ).flow(query)
    }

    /**
     * Like entriesFor, the count is scoped to the profile guid current at call time.
     */
    override fun count(): Flow<AchievementCount> {
            return Query(
                database,
                syncManager,
                userAgent?.currentProfileGuid,
                config = config
            ).count()
    }

    companion object
}
