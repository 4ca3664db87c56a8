/*
 * Holds the user agent, SDK config, UI experience, feature flags and web view config handed in by
 * doInit. It serves friends, invites, suggestions, recent players and notifications to the social
 * screens, both as database-backed flows and as suspend fetch and mutate calls. Each player
 * mutation runs a remote GraphQL operation and then re-fetches the player, falling back to a local
 * database update when that re-fetch fails. It then logs a summary of the database. For the
 * WEBVIEW experience it keeps a web bridge, initializes it once the profile is activated and
 * watches its status. A profile-change listener, registered once, swaps the network client's
 * GraphQL client and reruns a mutex-guarded refresh.
 */
package com.netflix.games.social.ui.agent

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.gating.FeatureGate
import com.netflix.games.social.SocialAgent
import com.netflix.games.social.SocialUtil
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialDbServiceApi
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.metrics.SocialMetricsReporter
import com.netflix.games.social.metrics.SocialMetricsLogger
import com.netflix.games.social.notification.SocialNotificationData as SocialNotification
import com.netflix.games.social.network.SocialNetworkClient
import com.netflix.games.social.network.GraphQlSocialService as SocialNetworkClientImpl
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.repository.SocialPlayersRepository
import com.netflix.games.social.repository.SocialPlayerLookup
import com.netflix.games.social.operations.BlockedPlayersOperation
import com.netflix.games.social.a.NotificationAcknowledger
import com.netflix.games.social.operations.IncomingInvitesRepository
import com.netflix.games.social.a.SocialInvitesRepository
import com.netflix.games.social.operations.SuggestedFriendsRepository
import com.netflix.games.social.ui.components.SocialUiComponents
import com.netflix.games.social.SocialComponents
import com.netflix.games.social.SocialEventFilter
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.SocialUiAgent
import com.netflix.games.social.ui.WebViewConfig as SocialUiConfig
import com.netflix.games.social.ui.SocialUiExperience
import com.netflix.games.social.ui.models.SocialPlayer as SocialUiPlayer
import com.netflix.games.social.ui.models.ReportPlayerData as SocialUiRequest
import com.netflix.games.social.ui.webview.BridgeStatus
import com.netflix.games.social.ui.webview.SocialWebBridgeImpl as SocialWebBridge
import com.netflix.games.social.ui.webview.SocialWebBridgeImpl
import com.netflix.games.social.ui.e.MetricFetcher
import com.netflix.games.social.ui.impl.SocialEventDispatcher
import com.netflix.games.social.ui.repo.SocialRepoHolder
import com.netflix.games.social.ui.e.MetricInviteAcceptor
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.ext.awaitProfileReady
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.games.connectivity.NetworkStatusImpl
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPresentActionSheetStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import com.netflix.games.social.getCurrentPlayerId
import com.netflix.games.social.getCurrentProfile
import com.netflix.games.social.isUserLoggedIn
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import com.netflix.nfgsdk.internal.graphql.data.type.TokenScope
import com.netflix.nfgsdk.internal.requests.autologin.CreateAutoLoginTokenRequest
import com.netflix.nfgsdk.internal.requests.SyncStatus

/**
 * The scope's context is ioContext, so every bare launch below runs there. defaultContext is used
 * only for web view setup and refreshTimeout during init. Several overrides at the end only
 * delegate to other members.
 */
internal class SocialUiAgentImpl(
    private val context: Context,
    private val gameRuntime: FeatureGate,
    private val ioContext: CoroutineContext = Dispatchers.IO,
    private val defaultContext: CoroutineContext = Dispatchers.Default,
) : CoroutineScope, SocialAgent, SocialUiAgent, SocialUiAgentContract, SocialComponents, SocialUiComponents, SocialEventFilter {

    /**
     * Reporter that refreshPlayerMetrics uses to summarize the social database for the current
     * player.
     */
    private val serviceEvents: SocialMetricsReporter = SocialMetricsLogger(NetworkStatusImpl(context))
    /**
     * Event dispatcher shared with the database manager; handlers come and go through
     * addSocialEventHandler and removeSocialEventHandler.
     */
    private val serviceEventHandler = SocialEventDispatcher(serviceEvents, this)

    override val coroutineContext: CoroutineContext
        get() = ioContext

    /**
     * Stays null until doInit; while it is null, flows are empty, fetches return errors and
     * refreshes do nothing.
     */
    private var userAgent: UserAgent? = null

    /**
     * Source of configVersion for the database manager lambda and for sendUiRequest; null before
     * doInit.
     */
    private var sdkConfig: SdkConfigAgent? = null

    /**
     * Null reads as NONE through statusOrDefault; only WEBVIEW makes refreshTimeout set up the
     * bridge.
     */
    private var statusEnum: SocialUiExperience? = null

    /**
     * While null, every is*Enabled check returns false.
     */
    private var featureFlags: SocialFeatureFlags? = null

    /**
     * Passed unchanged to each sendUiRequest call; replaced on every doInit.
     */
    private var toggles: SocialUiConfig = SocialUiConfig()

    /**
     * Mirrors liveSyncEnabled from the latest doInit call, even after the one-time setup has run.
     */
    private var liveRefresh: Boolean = false

    /**
     * Set on the first live-sync doInit, so later calls never register a second listener.
     */
    private var userStatusListener: UserStatusListener? = null
    /**
     * Assigned only in doInit's first live-sync pass; the init block and the profile listener read
     * it, and lateinit throws if it is read before that pass.
     */
    private lateinit var initialized: SocialEventTracker

    // The database manager asks for the current SDK config version on demand
    internal val databaseManager: SocialDatabaseManager =
        SocialDatabaseManager(context, serviceEventHandler) { sdkConfig?.configVersion }
    /**
     * Initialized in doInit with the user agent, the database manager and this agent, before the
     * event tracker that wraps it is created.
     */
    internal val metricsHelper: SocialHelper = DefaultSocialHelper(context)

    /**
     * The coroutine that collects bridge status; startProfileRefresh cancels it first so only one
     * collector is active.
     */
    private var refreshJob: Job? = null

    /**
     * Kotlin runs this block after the fields above it and before those declared below it, so the
     * holder gets this agent before bridgeStatusCollector, initMutex and the later fields are set.
     */
    init {
        // The social screens reach the social feature through this agent.
        SocialRepoHolder.agent = this
    }

    /**
     * Collects web bridge states. READY_FOR_INIT marks the bridge ready and launches a metrics
     * refresh on the IO scope, so the main-thread collector is not held up by the database read.
     * ERROR and NONE clear the ready flag, and LOADING and READY change nothing.
     */
    private val bridgeStatusCollector = FlowCollector<BridgeStatus> { status ->
        Log.d(TAG, "socialBridgeStatus: $status")
        when (status) {
            BridgeStatus.READY_FOR_INIT -> {
                isReady = true
                launch { refreshPlayerMetrics() }
            }
            BridgeStatus.ERROR,
            BridgeStatus.NONE
            -> {
                isReady = false
            }
            BridgeStatus.LOADING -> {
            }
            BridgeStatus.READY -> {
            }
        }
    }

    /**
     * Becomes true at the end of the first doInit with live sync on. Later calls still store the
     * new fields but skip the setup.
     */
    private var initDone: Boolean = false

    /**
     * Written only by bridgeStatusCollector.
     */
    private var isReady: Boolean = false

    /**
     * Assigned or released only inside MainScope launches from setStatus and doInit; null whenever
     * the experience is not WEBVIEW.
     */
    private var webViewHolder: SocialWebBridge? = null

    /**
     * The single network client handed to every repository here; its GraphQL client is replaced on
     * init and on each profile change.
     */
    private val statefulCollector: SocialNetworkClient = SocialNetworkClientImpl()
    /**
     * The two keys are passed to the event tracker and double as refreshSocial reasons.
     */
    private val profileChangeKey = "onProfileChange"
    private val initKey = "onInit"

    /**
     * Held for the length of refreshSocial. A call that finds it locked returns at once instead of
     * waiting.
     */
    private val initMutex: Mutex = Mutex()

    /**
     * Cached presence action sheet start, written by getActionSheetStart, onPresenceSet and
     * sendPresentActionSheet.
     */
    private var presentActionSheet: SocialPresentActionSheetStart? = null
    /**
     * Set only after webViewHolder.initialize returns without throwing.
     */
    private var webViewInitialized = false

    fun statusOrDefault(): SocialUiExperience = statusEnum ?: SocialUiExperience.NONE

    /**
     * Replaces any earlier status collector with a new one on Main. If no bridge exists when the
     * coroutine starts, it ends without collecting anything.
     */
    private fun startProfileRefresh() {
        refreshJob?.cancel()
        refreshJob = launch(Dispatchers.Main) {
            val statusFlow = webViewHolder?.statusFlow() ?: return@launch
            statusFlow.collect(bridgeStatusCollector)
        }
    }

    /**
     * Reads the player id straight away without waiting for the profile, unlike getNotifications.
     * With no agent or no id it returns an empty flow.
     */
    fun getNotificationsFlow(): Flow<List<SocialNotification>> {
        val playerId = userAgent?.getCurrentPlayerId() ?: return emptyFlow()
        return databaseManager.getNotificationsFlow(playerId)
    }

    fun isLiveRefreshEnabled(): Boolean = liveRefresh

    override fun getCachedActionSheetStart(): SocialPresentActionSheetStart? = presentActionSheet

    /** A presence setting the server took (FieldPresence): the cached start follows it. */
    fun onPresenceSet(start: SocialPresentActionSheetStart) {
        presentActionSheet = start
    }

    /**
     * Falls back to a default-constructed flags object rather than null.
     */
    fun featureFlagsOrDefault(): SocialFeatureFlags = featureFlags ?: SocialFeatureFlags()

    /**
     * Passes a fresh CoreStatsMetric as the remote step and a fresh CoreStatsInvite as the local
     * fallback to fetchMetrics.
     */
    override suspend fun sendFriendRequest(playerId: String): NetflixResult<SocialOperationResult> =
        withUserAgent { agent ->
            fetchMetrics(
                playerId,
                agent,
                { client, id -> CoreStatsMetric()(client, id) },
                { db, entry -> CoreStatsInvite()(db, entry) },
            )
        }

    /**
     * Cold flow: each collection waits for the profile, emits the player id once, and
     * flatMapLatest swaps in a newly built repository's flow. For example, with no agent the flow
     * emits null, maps to emptyFlow and completes at once.
     */
    override fun getFriendsFlow(): Flow<List<SocialUiPlayer>> {
        val flowForAgent: (UserAgent) -> Flow<List<SocialUiPlayer>> = {
            SocialPlayersRepository(context, userAgent, databaseManager, statefulCollector, TAG, gameRuntime).fetchSocialPlayers()
        }
        // Only one value is ever emitted, so flatMapLatest maps exactly once per collection. The
        // lambda ignores its argument and reads the userAgent field.
        return flow<String?> {
            emit(currentPlayerIdOrNull()) }
        .flatMapLatest { playerId: String? ->
            val agent = userAgent
            if (playerId == null || agent == null) emptyFlow() else flowForAgent(agent)
        }
    }

    override fun getCurrentPlayerId(): String? = userAgent?.getCurrentPlayerId()

    /**
     * Builds the player from the profile synchronously with relationship NONE; handle and avatar
     * are null when there is no profile.
     */
    override fun getCurrentPlayer(): SocialUiPlayer? {
        val agent = userAgent ?: return null
        val playerId = agent.getCurrentPlayerId() ?: return null
        val profile = agent.currentProfile
        return SocialUiPlayer(
            playerId = playerId,
            handle = profile?.fullHandle,
            avatarUrl = profile?.avatarUrl,
            socialRelationship = com.netflix.games.social.db.SocialRelationship.NONE,
        )
    }

    /**
     * Waits for the profile before reading it, and returns the lookup-failed status code when no
     * player can be built.
     */
    override suspend fun fetchCurrentPlayer(): NetflixResult<SocialUiPlayer> {
        userAgent?.awaitProfileReady()
        return getCurrentPlayer()?.let { NetflixResult.withData(it) }
            ?: NetflixResult.withError(StatusCode.SOCIAL_INTERNAL_PLAYER_LOOKUP_FAILED.value)
    }

    /**
     * Same repository call as lookupPlayer and getPlayerProfile.
     */
    override suspend fun getPlayer(playerId: String): NetflixResult<SocialUiPlayer> =
        withUserAgent {
            IncomingInvitesRepository(context, userAgent, databaseManager, statefulCollector).getSocialPlayer(playerId)
        }

    /**
     * Reads the friends flag, the same one isNotificationsEnabled reads.
     */
    override fun isFriendsEnabled(): Boolean = featureFlags?.friends?.enabled ?: false

    /**
     * Same single-emission pattern as getFriendsFlow, backed by the suggested friends repository.
     */
    override fun getSuggestionsFlow(): Flow<List<SocialUiPlayer>> {
        val flowForAgent: (UserAgent) -> Flow<List<SocialUiPlayer>> = {
            SuggestedFriendsRepository(
                userAgent,
                databaseManager,
                statefulCollector,
                gameRuntime,
            ).suggestedPlayersFlow()
        }
        return flow<String?> {
            emit(currentPlayerIdOrNull()) }
        .flatMapLatest { playerId: String? ->
            val agent = userAgent
            if (playerId == null || agent == null) emptyFlow() else flowForAgent(agent)
        }
    }

    override suspend fun lookupPlayer(playerId: String): NetflixResult<SocialUiPlayer> =
        withUserAgent {
            IncomingInvitesRepository(context, userAgent, databaseManager, statefulCollector).getSocialPlayer(playerId)
        }

    override suspend fun findPlayerByHandle(handle: String): NetflixResult<SocialUiPlayer> =
        withUserAgent {
            // Searches by handle through a repository built per call.
            SocialPlayerLookup(context, userAgent, databaseManager, statefulCollector, gameRuntime).findPlayerByHandle(handle)
        }

    // Waits until the profile is ready before reading the current player id
    private suspend fun currentPlayerIdOrNull(): String? {
        val agent = userAgent ?: return null
        // Suspends until the profile is ready. Every flow and every withUserAgent call passes
        // through this wait.
        agent.awaitProfileReady()
        return agent.getCurrentPlayerId()
    }

    /**
     * Reports and logs every stored entry for the current player. It runs after each mutation, on
     * READY_FOR_INIT, and during init when the user is logged in.
     */
    private suspend fun refreshPlayerMetrics() {
        val playerId = userAgent?.getCurrentPlayerId() ?: return
        val entries = databaseManager.getAllEntries(playerId)
        serviceEvents.summarizeSocialDb(playerId, entries)
        SocialUtil.logPlayers(entries, playerId, "socialUiAgentImpl")
    }

    /**
     * Remote step is MetricFetcher.acceptInvite; local fallback is MetricInviteAcceptor.accept.
     */
    override suspend fun acceptFriendRequest(playerId: String): NetflixResult<SocialOperationResult> =
        withUserAgent { agent ->
            fetchMetrics(
                playerId,
                agent,
                { client, id -> MetricFetcher().acceptInvite(client, id) },
                { db, entry -> MetricInviteAcceptor().accept(db, entry) },
            )
        }

    override suspend fun sendUiRequest(request: SocialUiRequest): NetflixResult<SocialOperationResult> {
        // Read before the profile wait; it is null when no SDK config has been set.
        val configVersion = sdkConfig?.configVersion?.toString()
        return withUserAgent { statefulCollector.sendUiRequest(request, configVersion, toggles) }
    }

    /**
     * Takes the first entry whose id is GAME_PRESENCE and has a non-null scope, caches it and
     * returns it. Otherwise it returns the result's error, or -1 when there is none. For example,
     * entries without GAME_PRESENCE and no error give -1, and the cache keeps its old value.
     */
    override suspend fun getActionSheetStart(): NetflixResult<SocialPresentActionSheetStart> {
        val result = statefulCollector.fetchActionSheets()
        result.data
            ?.firstOrNull { it?.id == "GAME_PRESENCE" }
            ?.scope
            ?.let {
                presentActionSheet = it
                return NetflixResult.Companion.withData(it)
            }

        result.error?.let {
            return NetflixResult.Companion.withError(it)
        }
        return NetflixResult.Companion.withError(-1)
    }

    /**
     * Uses the friends flag, not a separate notifications flag.
     */
    override fun isNotificationsEnabled(): Boolean = featureFlags?.friends?.enabled ?: false

    override suspend fun refreshRequests() {
        currentPlayerIdOrNull() ?: return
        // Builds a fresh invites repository and syncs incoming invites into the database.
        SocialInvitesRepository(context, userAgent, databaseManager, statefulCollector, gameRuntime).syncIncomingInvites()
    }

    /**
     * Always overwrites the agent, config, status, flags, toggles and liveRefresh. The one-time
     * setup runs only on the first call with liveSyncEnabled true. For example, a first call with
     * false followed by a call with true runs the setup on the second call.
     */
    fun doInit(
        reason: String,
        newUserAgent: UserAgent,
        liveSyncEnabled: Boolean,
        newStatus: SocialUiExperience,
        newSdkConfig: SdkConfigAgent,
        newFeatureFlags: SocialFeatureFlags,
        newToggle: SocialUiConfig,
    ) {
        Log.d(TAG, "doInit reason: $reason $liveSyncEnabled init already done: $initDone")

        userAgent = newUserAgent
        sdkConfig = newSdkConfig
        // With WEBVIEW, setStatus already launches a main-thread bridge assignment, and the block
        // below launches another.
        setStatus(newStatus)
        setFeatureFlags(newFeatureFlags)
        toggles = newToggle
        liveRefresh = liveSyncEnabled

        if (liveSyncEnabled && !initDone) {
            // Must come before the tracker is created, because the tracker wraps this helper.
            metricsHelper.initialize(newUserAgent, databaseManager, this)
            initialized = DefaultSocialEventTracker(newUserAgent, metricsHelper)

            if (SocialUiExperience.WEBVIEW == newStatus) {
                MainScope().launch {
                    webViewHolder = SocialWebBridgeImpl.getInstance(context.applicationContext)
                }
            }

            // An activated profile gets its client set and its refresh started now; otherwise the
            // profile listener starts them on a later change.
            if (newUserAgent.isCurrentProfileActivated()) {
                statefulCollector.setGraphQlClient(newUserAgent.getGraphQlClient())
                Log.d(TAG, "current profile activated: setup social webview it'll init singleton webview")
                // refreshTimeout does anything only when the status is WEBVIEW and the profile is
                // activated.
                launch(defaultContext) {
                    refreshTimeout()
                }
                launch {
                    refreshSocial("init")
                }
                initialized.track(initKey)
            }

            // Runs whether or not the profile is activated, but only for a logged-in user.
            launch {
                if (newUserAgent.isUserLoggedIn()) {
                    refreshPlayerMetrics()
                }
            }

            // The listener is added only to the agent passed in this first live-sync call. Inside
            // it, though, reads go through the userAgent field, which later doInit calls may
            // replace.
            if (userStatusListener == null) {
                statefulCollector.setGraphQlClient(newUserAgent.getGraphQlClient())
                Log.d(TAG, "registerForUserStateChanges loggedIn?:${newUserAgent.isUserLoggedIn()}")
                val listener = object : UserStatusListener {
                    // On each profile change it swaps the GraphQL client, records the change,
                    // restarts the bridge collector and setup, and launches a refresh that is
                    // dropped if one is already running.
                    override fun onCurrentProfileStateChanged() {
                        userAgent?.let { statefulCollector.setGraphQlClient(it.getGraphQlClient()) }
                        initialized.track(profileChangeKey)
                        refreshTimeout()
                        launch { refreshSocial(profileChangeKey) }
                    }
                }
                newUserAgent.addListener(listener)
                userStatusListener = listener
            } else {
                Log.d(TAG, "userAgent state listener already registered, ignore.")
            }

            // Prefetches the presence action sheet so getCachedActionSheetStart has a value.
            launch {
                getActionSheetStart()
            }

            // Set once the work is launched, not when it finishes.
            initDone = true
        } else {
            Log.d(TAG, "Social features are disabled")
        }

        Log.d(TAG, "doInit done")
    }

    /**
     * For WEBVIEW, refreshTimeout runs after the bridge is assigned inside the same main-thread
     * coroutine, so startProfileRefresh can find it. Any other status releases the bridge and
     * clears it.
     */
    fun setStatus(status: SocialUiExperience) {
        Log.d(TAG, "setSocialUiExperience: $status")
        statusEnum = status
        if (SocialUiExperience.WEBVIEW == status) {
            MainScope().launch {
                webViewHolder = SocialWebBridgeImpl.getInstance(context.applicationContext)
                refreshTimeout()
            }
            return
        }
        MainScope().launch {
            (webViewHolder as? SocialWebBridgeImpl)?.release()
            webViewHolder = null
        }
    }

    fun setFeatureFlags(newFeatureFlags: SocialFeatureFlags) {
        Log.d(TAG, "setSocialFeatureFlags: $newFeatureFlags")
        featureFlags = newFeatureFlags
    }

    /**
     * Same single-emission pattern, backed by the incoming invites flow.
     */
    override fun getRequestsFlow(): Flow<List<SocialUiPlayer>> {
        val flowForAgent: (UserAgent) -> Flow<List<SocialUiPlayer>> = {
            SocialInvitesRepository(context, userAgent, databaseManager, statefulCollector, gameRuntime).incomingInvitesFlow()
        }
        return flow<String?> {
            emit(currentPlayerIdOrNull()) }
        .flatMapLatest { playerId: String? ->
            val agent = userAgent
            if (playerId == null || agent == null) emptyFlow() else flowForAgent(agent)
        }
    }

    /**
     * Runs BlockedPlayersOperation.refresh once a player id is known.
     */
    override suspend fun refreshRecentPlayers() {
        currentPlayerIdOrNull() ?: return
        BlockedPlayersOperation(
            context,
            userAgent,
            databaseManager,
            statefulCollector,
            TAG,
            gameRuntime,
        ).refresh()
    }

    /**
     * Same single-emission pattern, backed by BlockedPlayersOperation.blockedPlayersFlow.
     */
    override fun getRecentPlayersFlow(): Flow<List<SocialUiPlayer>> {
        val flowForAgent: (UserAgent) -> Flow<List<SocialUiPlayer>> = {
            BlockedPlayersOperation(
                context,
                userAgent,
                databaseManager,
                statefulCollector,
                TAG,
                gameRuntime,
            ).blockedPlayersFlow()
        }
        return flow<String?> {
            emit(currentPlayerIdOrNull()) }
        .flatMapLatest { playerId: String? ->
            val agent = userAgent
            if (playerId == null || agent == null) emptyFlow() else flowForAgent(agent)
        }
    }

    /**
     * Remote step is rejectInviteRemote; local fallback is rejectInviteLocal.
     */
    override suspend fun declineFriendRequest(playerId: String): NetflixResult<SocialOperationResult> =
        withUserAgent { agent ->
            fetchMetrics(
                playerId,
                agent,
                { client, id -> rejectInviteRemote(client, id) },
                { db, entry -> rejectInviteLocal(db, entry) },
            )
        }

    /**
     * Results are discarded; only the repository's side effects remain.
     */
    suspend fun refreshSuggestions() {
        currentPlayerIdOrNull() ?: return
        SuggestedFriendsRepository(
            userAgent,
            databaseManager,
            statefulCollector,
            gameRuntime,
        ).suggestedFriends()
    }

    suspend fun refreshFriends() {
        currentPlayerIdOrNull() ?: return
        SocialPlayersRepository(context, userAgent, databaseManager, statefulCollector, TAG, gameRuntime).refresh()
    }

    /**
     * Waits for the profile; a null database answer becomes an empty list.
     */
    suspend fun getNotifications(): List<SocialNotification> {
        val playerId = currentPlayerIdOrNull() ?: return emptyList()
        return databaseManager.getNotifications(playerId) ?: emptyList()
    }

    /**
     * Reads the settings flag.
     */
    override fun isPresenceEnabled(): Boolean = featureFlags?.settings?.enabled ?: false

    override fun removeSocialEventHandler(handler: SocialEventHandler) {
        serviceEventHandler.removeHandler(handler)
    }

    override fun addSocialEventHandler(handler: SocialEventHandler) {
        serviceEventHandler.addHandler(handler)
    }

    override fun getDbService(): SocialDbServiceApi = databaseManager

    override fun getNetworkClient(): SocialNetworkClient = statefulCollector

    /**
     * Acts only for WEBVIEW with an activated profile. It restarts the status collector, then
     * initializes the bridge on defaultContext. If initialize throws, the handler logs it and
     * webViewInitialized keeps its previous value.
     */
    private fun refreshTimeout() {
        if (statusEnum == SocialUiExperience.WEBVIEW) {
            if (userAgent?.isCurrentProfileActivated() == true) {
                startProfileRefresh()
                // A hand-built element stored under the CoroutineExceptionHandler key so that
                // launch picks it up.
                val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
                    override fun handleException(handlerContext: CoroutineContext, exception: Throwable) {
                        Log.d(TAG, "WebView setup failed: $exception")
                    }
                }
                launch(exceptionHandler + defaultContext) {
                    webViewHolder?.initialize()
                    webViewInitialized = true
                }
            } else {
                Log.d(TAG, "Profile not activated yet, deferring WebView setup")
            }
        }
    }

    /**
     * Runs the remote step with a GraphQL client taken from the agent, not from statefulCollector,
     * then hands the result to applyOperationResult.
     */
    private suspend fun fetchMetrics(
        playerId: String,
        agent: UserAgent,
        operation: suspend (GraphQlClient, String) -> NetflixResult<SocialOperationResult>,
        updateEntry: suspend (SocialDatabaseManager, SocialPlayerEntry) -> Unit,
    ): NetflixResult<SocialOperationResult> {
        val result = operation(agent.getGraphQlClient(), playerId)
        return applyOperationResult(result, playerId, agent, updateEntry)
    }

    /**
     * Only when the operation returned data and a current player is known does it re-fetch the
     * target player. If that re-fetch reports an error, it applies updateEntry to the stored
     * entry, when one exists. Metrics are always refreshed, and the original result is returned.
     * For example, a block that succeeds remotely but whose re-fetch fails gets SetBlockPlayer
     * applied locally.
     */
    private suspend fun applyOperationResult(
        result: NetflixResult<SocialOperationResult>,
        playerId: String,
        agent: UserAgent,
        updateEntry: suspend (SocialDatabaseManager, SocialPlayerEntry) -> Unit,
    ): NetflixResult<SocialOperationResult> {
        val currentPlayerId = if (result.data != null) agent.getCurrentPlayerId() else null
        if (currentPlayerId != null) {
            val refreshResult =
                IncomingInvitesRepository(context, userAgent, databaseManager, statefulCollector).getSocialPlayer(playerId)
            if (refreshResult.error != null) {
                // Apply the update locally when refreshing the player failed
                val entry = databaseManager.getSocialPlayerEntry(currentPlayerId, playerId)
                if (entry != null) {
                    // this.coroutineContext is the scope's ioContext, so the local update runs
                    // there.
                    withContext(this.coroutineContext) {
                        updateEntry(databaseManager, entry)
                    }
                }
            }
        }
        refreshPlayerMetrics()
        return result
    }

    override suspend fun fetchSuggestions(): NetflixResult<List<SocialUiPlayer>> =
        withUserAgent {
            SuggestedFriendsRepository(
                userAgent,
                databaseManager,
                statefulCollector,
                gameRuntime,
            ).suggestedFriends()
        }

    /**
     * Uses the same remove-friendship steps as removeFriend.
     */
    override suspend fun cancelFriendRequest(playerId: String): NetflixResult<SocialOperationResult> =
        withUserAgent { agent ->
            fetchMetrics(
                playerId,
                agent,
                { client, id -> removeFriendshipRemote(client, id) },
                { db, entry -> removeFriendshipLocal(db, entry) },
            )
        }

    override suspend fun sendPresentActionSheet(start: SocialPresentActionSheetStart): NetflixResult<SocialOperationResult> =
        withUserAgent {
            // Cached before the network call, so the cache holds this start even if the call
            // fails.
            presentActionSheet = start
            statefulCollector.presentActionSheet(start)
        }

    /**
     * Marks the given notifications as notified, then sends every unacknowledged notification for
     * the player, not only those passed in.
     */
    override suspend fun onNotificationsShown(notifications: List<SocialNotification>) {
        val playerId = currentPlayerIdOrNull() ?: return
        databaseManager.setNotified(playerId, notifications)
        val unacknowledged = databaseManager.getUnacknowledgedNotifications(playerId)
        if (unacknowledged.isEmpty()) {
            Log.d(TAG, "No unacknowledged notifications found to be synced")
            return
        }
        Log.d(TAG, "Found ${unacknowledged.size} unacknowledged notifications that need to be synced")
        NotificationAcknowledger(databaseManager, statefulCollector).acknowledgeNotifications(unacknowledged)
    }

    /**
     * Refreshes suggestions, requests, recent players and friends in that order, then prints the
     * database. The finally block unlocks the mutex on the early return and on exceptions too.
     */
    suspend fun refreshSocial(reason: String) {
        if (initMutex.isLocked) {
            Log.d(TAG, "Social already refreshing, ignore. - reason: $reason")
            return
        }
        Log.d(TAG, "Refresh social - reason $reason")
        initMutex.lock()
        try {
            currentPlayerIdOrNull() ?: return
            refreshSuggestions()
            refreshRequests()
            refreshRecentPlayers()
            refreshFriends()
            databaseManager.printDb(userAgent?.getCurrentProfile())
        } finally {
            initMutex.unlock()
        }
    }

    /**
     * Same repository call as getPlayer.
     */
    override suspend fun getPlayerProfile(playerId: String): NetflixResult<SocialUiPlayer> =
        withUserAgent {
            IncomingInvitesRepository(context, userAgent, databaseManager, statefulCollector).getSocialPlayer(playerId)
        }

    override suspend fun removeFriend(playerId: String): NetflixResult<SocialOperationResult> =
        withUserAgent { agent ->
            fetchMetrics(
                playerId,
                agent,
                { client, id -> removeFriendshipRemote(client, id) },
                { db, entry -> removeFriendshipLocal(db, entry) },
            )
        }

    override suspend fun fetchRequests(): NetflixResult<List<SocialUiPlayer>> =
        withUserAgent {
            SocialInvitesRepository(context, userAgent, databaseManager, statefulCollector, gameRuntime).getIncomingInvites()
        }

    override suspend fun fetchFriends(): NetflixResult<List<SocialUiPlayer>> =
        withUserAgent {
            SocialPlayersRepository(context, userAgent, databaseManager, statefulCollector, TAG, gameRuntime).loadSocialPlayers()
        }

    /**
     * Remote step is a fresh SetCompositeMetrics; local fallback is a fresh SetBlockPlayer.
     */
    override suspend fun blockPlayer(playerId: String): NetflixResult<SocialOperationResult> =
        withUserAgent { agent ->
            fetchMetrics(
                playerId,
                agent,
                { client, id -> SetCompositeMetrics()(client, id) },
                { db, entry -> SetBlockPlayer()(db, entry) },
            )
        }

    /**
     * Remote step is unblockPlayerRemote; local fallback is unblockPlayerLocal.
     */
    override suspend fun unblockPlayer(playerId: String): NetflixResult<SocialOperationResult> =
        withUserAgent { agent ->
            fetchMetrics(
                playerId,
                agent,
                { client, id -> unblockPlayerRemote(client, id) },
                { db, entry -> unblockPlayerLocal(db, entry) },
            )
        }

    override suspend fun fetchRecentPlayers(): NetflixResult<List<SocialUiPlayer>> =
        withUserAgent {
            BlockedPlayersOperation(
                context,
                userAgent,
                databaseManager,
                statefulCollector,
                TAG,
                gameRuntime,
            ).fetchBlockedPlayers()
        }

    // Runs the block only once a current player is known
    private suspend fun <T> withUserAgent(block: suspend (UserAgent) -> NetflixResult<T>): NetflixResult<T> {
        // Returns error -3 when no player id becomes available, without running the block.
        currentPlayerIdOrNull() ?: return NetflixResult.Companion.withError(-3)
        return block(userAgent!!)
    }

    /** The social web app's token (the web view's scope); Unknown without a user agent. */
    override suspend fun createAutoLoginToken(): CreateAutoLoginTokenRequest.Result {
        val agent = userAgent ?: return CreateAutoLoginTokenRequest.Result(SyncStatus.Unknown, null)
        return CreateAutoLoginTokenRequest(agent, TokenScope.WEBVIEW_MOBILE_GAME).execute()
    }

    /**
     * The overrides from here on delegate: event handler calls forward to the social handler
     * methods, the enabled checks reuse the friends and blocking flags, and the database and
     * client getters return the same instances as getDbService and getNetworkClient.
     */
    override fun addEventHandler(handler: SocialEventHandler) = addSocialEventHandler(handler)

    override fun removeEventHandler(handler: SocialEventHandler) = removeSocialEventHandler(handler)

    override fun isSocialEnabled(): Boolean = isFriendsEnabled()

    override fun isBlockingEnabled(): Boolean = featureFlags?.blocking?.enabled ?: false

    override fun isReportingEnabled(): Boolean = featureFlags?.reporting?.enabled ?: false

    override fun blockEventsEnabled(): Boolean = isBlockingEnabled()

    override fun friendEventsEnabled(): Boolean = isFriendsEnabled()

    override fun getDatabase(): SocialDbServiceApi = databaseManager

    override fun getApiClient(): SocialNetworkClient = statefulCollector

    /**
     * Performs removeFriend for the given player.
     */
    override suspend fun submitSocialRequest(playerId: String): NetflixResult<SocialOperationResult> = removeFriend(playerId)

    companion object {
        private const val TAG = "nf_socialUiAgentImpl"
    }
}
