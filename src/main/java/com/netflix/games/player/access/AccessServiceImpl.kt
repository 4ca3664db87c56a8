package com.netflix.games.player.access

import android.app.Activity
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.DefaultClLogger
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.internal.Clock
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.nfgsdk.internal.CheckAccessWorkflow
import com.netflix.nfgsdk.internal.EventManager
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.PlayerAccessTracker
import com.netflix.nfgsdk.internal.metrics.Metrics
import com.netflix.mediaclient.service.user.CompositeMetricsCollector
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.data.NgpVendPlayerAuthorizationCodeMutation
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

private const val TAG = "nf_AccessServiceImpl"

/**
 * The player's access (missing from the first commit; the access client's PlayerAccess, and the
 * PlayerAccessService whose steps the fragments beside it run). It checks access through the
 * check-access workflow, keeps the last result and the player who has access, shows the screens a
 * result asks for, and hands access changes to the game's event handlers (EventManager). The user
 * agent's events (UserAgentListener) move it on: a login applies access, a ready profile re-checks
 * it, a logout sends the player to the login screen.
 */
class AccessServiceImpl(
    private val clientContext: PlatformClientContext,
    private val platform: NetflixPlatform,
    val session: UserAgent,
    private val workflow: CheckAccessWorkflow,
    private val eventManager: EventManager,
    private val clLogger: ClLogger,
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO,
) : PlayerAccess, CoroutineScope {
    private val state = MutableStateFlow(PlayerAccessState(PlayerAccessStatus.NOT_READY))

    /** The check results, NOT_READY while a check or a screen it asked for is under way. */
    private val results = MutableStateFlow(AccessResult(AccessState.NOT_READY, CommonStatus.OK))
    private val userAgentListener = UserAgentListener(this)

    @Volatile
    private var accessEvent = PlayerAccessEvent(null, null)

    @Volatile
    private var lastResult: AccessResult? = null

    @Volatile
    private var transferInfo: PlayerTransferInfo? = null

    fun uiApi(): SdkUiApi = clientContext.uiApi

    /** What holds the SDK's screens for the access pieces (ForegroundHandler): this service, with its [uiApi]. */
    fun sdkHolder(): AccessServiceImpl = this

    override suspend fun initialize() {
        session.addListener(userAgentListener)
        // The app's foreground and background: each refreshes the sign-in state, the foreground checks access.
        ForegroundListener(this).listenTo(platform.agentRegistry.getConfig())
        awaitInit()
        checkAndNotify(reason = "initialize")
    }

    override fun observeState(): Flow<PlayerAccessState> = state

    /** The access results as they come, for the screens that wait on the next one. */
    fun results(): StateFlow<AccessResult> = results

    suspend fun awaitInit() {
        platform.awaitInit()
    }

    /**
     * Runs the check-access workflow under a PlayerAccessTracker, which logs the check's start, end and
     * error; the result is kept as the last one and returned.
     */
    suspend fun fetchAccessResult(reason: String): AccessResult {
        Log.debug(TAG, "fetchAccessResult: $reason")
        val tracker = object : PlayerAccessTracker(
            GameAppContext.getInstance(clientContext.context), platform, session, clLogger,
            clLogger as? CompositeMetricsCollector ?: DefaultClLogger(), Metrics { null }, UUID.randomUUID().toString(),
        ) {
            override suspend fun checkAccess() = PlayerAccessResult(workflow.checkPlayerAccess())
        }
        return tracker.checkAccess().also { tracker.reportResult(it) }.result.also { lastResult = it }
    }

    /** Acts on the last check's result (none yet: nothing to do). */
    suspend fun notifyAccess(reason: String) {
        lastResult?.let { applyAccess(result = it, reason = reason) }
    }

    private suspend fun checkAndNotify(reason: String) {
        fetchAccessResult(reason)
        notifyAccess(reason)
    }

    override suspend fun fetchAccessInfo(forceRefresh: Boolean): NetflixResult<PlayerAccessInfo> {
        awaitInit()
        if (forceRefresh || lastResult == null) {
            checkAndNotify(reason = "requestPlayerAccess")
        }
        val result = flow { emit(withTimeout(CHECK_ACCESS_TIMEOUT_MS) { ReadyFilteredFlow(results).first() }) }
            .catch { AccessErrorHandler().handle(this, it) }
            .first()
        return toAccessInfo(result)
    }

    fun shouldShowUi(result: AccessResult): Boolean = when (result.status()) {
        AccessState.SHOW_LOGIN_SCREEN,
        AccessState.SHOW_REGISTRATION_SCREEN,
        AccessState.SHOW_COPY_LINK,
        AccessState.SHOW_PROFILE_GATE,
        AccessState.MODERATION_ENFORCEMENT,
        -> true
        else -> false
    }

    /**
     * Shows the screen the result asks for. Until the player is through it, the results read
     * NOT_READY, so requestPlayerAccess waits for the outcome (the user agent's events apply it).
     */
    suspend fun showAccessUi(result: AccessResult, autoShowUi: Boolean) {
        Log.debug(TAG, "showAccessUi ${result.status()} autoShowUi=$autoShowUi")
        results.value = AccessResult(AccessState.NOT_READY, result.accessStatusCode, result.reason)
        withContext(Dispatchers.Main) {
            when (result.status()) {
                AccessState.SHOW_REGISTRATION_SCREEN, AccessState.SHOW_COPY_LINK -> uiApi().completeSignupUIFlow()
                AccessState.SHOW_PROFILE_GATE -> uiApi().completeShowProfileGateFlow(
                    result.profileGateReason ?: ProfileGateReason.unknown
                )
                AccessState.MODERATION_ENFORCEMENT -> uiApi().completeErrorActivityForStatusFlow(result.accessStatusCode)
                else -> uiApi().completeLoginPasswordUIFlow()
            }
        }
    }

    /**
     * Takes the result as the player's access: with PLAYER_ACCESS_OK the current player has it,
     * with any other state nobody has, and a change of player is handed to the game. A result that
     * asks for a screen shows it; any other is the answer requestPlayerAccess waits for.
     */
    suspend fun applyAccess(result: AccessResult, reason: String) {
        Log.debug(TAG, "applyAccess ${result.status()} ($reason)")
        lastResult = result
        val granted = result.status() == AccessStatus.PLAYER_ACCESS_OK
        state.value = PlayerAccessState(if (granted) PlayerAccessStatus.PLAYER_ACCESS_OK else PlayerAccessStatus.NOT_READY)
        val current = if (granted) PlayerAccessInfo(session.currentPlayerId) else null
        val previous = accessEvent.current
        if (current != previous) {
            accessEvent = PlayerAccessEvent(previous, current)
            withContext(Dispatchers.Main) { eventManager.onUserStateChange(accessEvent) }
        }
        if (shouldShowUi(result)) {
            showAccessUi(result = result, autoShowUi = true)
        } else {
            results.value = result
        }
    }

    /** An access event from the user agent: the action it asks for, applied as a result. */
    suspend fun sendEvent(event: AccessEvent, reason: String) {
        applyAccess(AccessResult(event.action, event.status ?: CommonStatus.OK, event.detail), reason)
    }

    /** Checks the sign-in state again, as the app comes to the foreground. */
    suspend fun refreshAuthState() {
        checkAndNotify(reason = "refreshAuthState")
    }

    /** The app came to the foreground: access is checked again, and a screen it asks for is shown (ForegroundHandler). */
    fun refreshAccess() {
        launch { ForegroundHandler(this@AccessServiceImpl).run() }
    }

    /** After a player transfer the players on the account changed: access is checked again. */
    fun refreshPlayers() {
        launch { checkAndNotify(reason = "onPlayerTransfer") }
    }

    fun log(message: String) {
        Log.i(TAG, message)
    }

    override suspend fun refresh(): PlayerAccessState {
        checkAndNotify(reason = "refresh")
        return state.value
    }

    override fun clear() {
        results.value = AccessResult(AccessState.NOT_READY, CommonStatus.OK)
        state.value = PlayerAccessState(PlayerAccessStatus.NOT_READY)
        accessEvent = PlayerAccessEvent(null, null)
        lastResult = null
        transferInfo = null
    }

    /**
     * The player's authorization code: one vended by the server for the current player
     * (NgpVendPlayerAuthorizationCode), or the reason it was refused.
     */
    override suspend fun fetchToken(): NetflixResult<String> {
        awaitInit()
        val answer = try {
            session.graphQLClient.mutate(NgpVendPlayerAuthorizationCodeMutation()).dataOrThrow().ngpVendPlayerAuthorizationCode
        } catch (e: ApolloException) {
            Log.error(TAG, e, "fetchToken failed")
            val code = if (e is ApolloNetworkException) ErrorCodes.Common.NETWORK else ErrorCodes.Common.INTERNAL
            return NetflixResult.withError(code, e.message)
        }
        return answer.onNGPVendPlayerAuthorizationCodeSuccess?.let { NetflixResult.withData(it.code) }
            ?: NetflixResult.withError(ErrorCodes.Common.PLAYER_NOT_SELECTED, answer.onNGPVendPlayerAuthorizationCodeError?.description)
    }

    override fun getTransferInfo(): NetflixResult<PlayerTransferInfo> = NetflixResult.withData(transferInfo)

    /** A player transfer the user agent made: kept for getPlayerTransferInfo and handed to the game. */
    suspend fun onTransfer(info: PlayerTransferInfo) {
        transferInfo = info
        withContext(Dispatchers.Main) { eventManager.onPlayerTransfer(info) }
    }

    override fun requestConsent(activity: Activity): NetflixResult<Unit> = NetflixResult.withData(Unit)

    override fun requestLocation(activity: Activity, location: Location): NetflixResult<Unit> =
        uiApi().showNetflixMenuButton(session, activity, location)

    override fun hideNetflixAccessButton(activity: Activity) {
        uiApi().hideNetflixMenuButton(activity)
    }

    override suspend fun upgradeMembership() {
        session.userType?.let { uiApi().showUpgradeMembership(it.toMembershipStatus()) }
    }

    override suspend fun checkLocation() {
        Log.debug(TAG, "checkLocation")
    }

    override fun registerListener(listener: EventHandler) {
        eventManager.addHandler(listener)
    }

    override fun unregisterListener(listener: EventHandler) {
        eventManager.removeHandler(listener)
    }

    override suspend fun verifyParentalGate(): NetflixResult<ParentalGateResult> {
        val logger = ParentalGateLogger(clLogger, Clock, UUID.randomUUID().toString(), session.currentProfileGuid)
        return try {
            // The gate opens over the game's activity in front (the SDK screens use the caller's
            // context, and an application context can start no activity outside a new task).
            val result = uiApi().showParentalGate(platform.agentRegistry.getConfig().currentActivity ?: clientContext.context)
            logger.onResult(result)
            NetflixResult.withData(result)
        } catch (e: Exception) {
            Log.error(TAG, e, "verifyParentalGate failed")
            logger.onError(ErrorCodes.Common.INTERNAL)
            NetflixResult.withError(ErrorCodes.Common.INTERNAL, e.message)
        }
    }

    private fun toAccessInfo(result: AccessResult): NetflixResult<PlayerAccessInfo> {
        if (result.status() == AccessStatus.PLAYER_ACCESS_OK) {
            return NetflixResult.withData(PlayerAccessInfo(session.currentPlayerId))
        }
        val code = result.accessStatusCode.statusCode
        return if (code == StatusCode.OK) {
            NetflixResult.withError(ErrorCodes.Common.PLAYER_NOT_SELECTED, result.reason ?: result.status().name)
        } else {
            NetflixResult.withError(code.value, result.reason ?: code.name)
        }
    }

    companion object {
        /** How long requestPlayerAccess waits for the check's result. */
        const val CHECK_ACCESS_TIMEOUT_MS = 100_000L
    }
}

typealias PlayerAccessService = AccessServiceImpl

/** The user agent's login, with the access it leads to. */
internal suspend fun handleLogin(service: AccessServiceImpl, action: AccessAction) {
    LoginSetter(service, action).run()
}

/** The current profile is ready: access is checked again for it. */
internal suspend fun loadCurrentProfile(service: AccessServiceImpl) {
    ProfileReadySetter(service).run()
}
