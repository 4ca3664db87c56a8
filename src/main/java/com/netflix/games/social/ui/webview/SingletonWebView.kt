/*
 * Keeps one process-wide WebView that hosts the social page and drives its setup, messaging and
 * reset. Setup installs a fresh SocialWebBridge, then runs AutoLoginTokenCoroutine and
 * LoadUrlCoroutine, while TimeoutCoroutine and retrySetup handle pages that never answer. Bridge
 * callbacks move socialWebViewBridgeStatus from NONE through LOADING and READY_FOR_INIT to READY,
 * or to ERROR once retries run out. Outgoing commands go through sendMessage onto the main thread,
 * and page events reach callers as bridgeEvents and WebViewEventListener calls. The retry count,
 * timeout job and logging sessions are shared across these paths.
 */
package com.netflix.games.social.ui.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.MutableContextWrapper
import android.graphics.Color
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.netflix.cl.model.event.session.Session
import com.netflix.games.social.logging.DefaultSocialWebViewLogger
import com.netflix.games.social.logging.SocialWebViewLogger
import com.netflix.games.social.tracking.SessionTrackerImpl
import com.netflix.games.social.ui.webview.SocialWebViewController as SocialWebView
import com.netflix.games.social.ui.SocialWebViewConfig
import com.netflix.games.social.ui.error.ErrorSource
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.util.WebViewUtils
import com.netflix.nfgsdk.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The constructor is private, so getInstance is the only way to obtain the view.
 */
class SingletonWebView private constructor(context: Context) : WebView(context), SocialWebView {
    private var bridge: SocialJsBridge? = null
    /**
     * Set by LoadUrlCoroutine for each page load and cancelled when the bridge reports ready or an
     * unrecoverable error. If neither happens, it fires retrySetup.
     */
    internal var timeoutJob: Job? = null
    /**
     * The last id set through setUserInfo or sent by sendGameplaySessionId; it is compared to skip
     * repeats.
     */
    var gameplaySessionId: String? = null
    /**
     * Logging session for the current setup attempt: started in setupWebViewInternal, completed on
     * onWebReady, and failed when retries run out.
     */
    private var setupSession: Session? = null
    /**
     * Retries since the last resetBridge. Only resetBridge sets it back to zero, so a successful
     * load leaves it as it is.
     */
    private var retryCount = 0
    /**
     * Session of the last message sent with startSession true. It completes on onLoaded and fails
     * on an alert or unrecoverable error, and a newer message overwrites it.
     */
    private var messageSession: Session? = null

    @SuppressLint("HardcodedCoroutineDispatcher")
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    val socialWebViewBridgeStatus: MutableStateFlow<BridgeState> = MutableStateFlow(BridgeState.NONE)

    override val bridgeState: StateFlow<BridgeState> get() = socialWebViewBridgeStatus

    internal val logger: SocialWebViewLogger = DefaultSocialWebViewLogger()

    /**
     * With no replay and one spare slot that drops the oldest entry, tryEmit always succeeds. An
     * event emitted while nobody collects is lost, and a slow collector may miss older events.
     */
    private val _bridgeEvents = MutableSharedFlow<BridgeEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val bridgeEvents: Flow<BridgeEvent> get() = _bridgeEvents

    /**
     * Default timeouts until setupWebView stores the caller's config.
     */
    private var loadingTimeout = SocialWebViewConfig()

    private val bridgeStatusListener = object : BridgeStatusListener {
        // Stops the setup timeout once the page's script has attached, so a slow initialisation
        // after this point does not trigger a retry.
        override fun onWebBridgeReady() {
            Log.d(logTag, "onWebBridgeReady _socialWebViewBridgeStatus READY_FOR_INIT")
            timeoutJob?.cancel()
            socialWebViewBridgeStatus.value = BridgeState.READY_FOR_INIT
        }

        override fun onWebClientUnrecoverableError() {
            Log.d(logTag, "onWebClientUnrecoverableError _socialWebViewBridgeStatus ERROR")
            // Resets without retry, so the view stays in NONE until something sets it up again.
            resetBridge(
                false,
                DefaultSocialWebViewLogger.ResetReason.BRIDGE_UNRECOVERABLE_ERROR,
                errorCode = 8001
            )
            timeoutJob?.cancel()
            _bridgeEvents.tryEmit(BridgeEvent.Error(8001, ErrorSource.BRIDGE))
            failMessageSession()
        }

        override fun onWebReady() {
            Log.d(logTag, "onWebReady _socialWebViewBridgeStatus READY")
            socialWebViewBridgeStatus.value = BridgeState.READY
            completeSetupSession()
        }
    }

    private val socialViewStateListener = object : SocialViewStateListener {
        override fun onLoaded() {
            // The page answered after a message, so the open message session is completed.
            _bridgeEvents.tryEmit(BridgeEvent.Loaded)
            completeMessageSession()
        }

        override fun onInitializationError() {
            Log.e(logTag, "socialViewState: InitializationError")
            resetBridge(
                false,
                DefaultSocialWebViewLogger.ResetReason.BRIDGE_INITIALIZATION_ERROR,
                errorCode = 8000
            )
            _bridgeEvents.tryEmit(BridgeEvent.Error(8000, ErrorSource.BRIDGE))
        }

        override fun onShown() {
            _bridgeEvents.tryEmit(BridgeEvent.Shown)
        }

        override fun onHidden() {
            _bridgeEvents.tryEmit(BridgeEvent.Hidden)
        }

        override fun onShowAlert(alert: WebViewAlert) {
            Log.d(logTag, "showAlert $alert")
            _bridgeEvents.tryEmit(BridgeEvent.ShowAlert(alert))
            // An alert counts as a failed outcome for the message awaiting a reply.
            failMessageSession()
        }
    }

    init {
        Log.d(logTag, "init")
        WebViewUtils.configureSettings(settings)
        // The client only logs load errors; recovery is left to the bridge callbacks and the setup
        // timeout.
        webViewClient = SocialWebViewClient(logger)
        // A transparent background lets the host screen show through until the page paints.
        setBackgroundColor(Color.TRANSPARENT)
    }

    class SocialWebViewClient(private val logger: SocialWebViewLogger) : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Requests window insets again so the loaded page receives them.
            view?.requestApplyInsets()
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            // Called for the main page and its subresources alike; the error is logged only and
            // never starts a retry.
            super.onReceivedError(view, request, error)

            val data = request.url
            val errorCode = error.errorCode
            val errorString = error.description
            logger.logWebViewError(
                8010,
                "onReceivedError request=$data ERR=($errorCode) $errorString"
            )
        }

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(view, request, errorResponse)

            logger.logWebViewError(
                8008,
                "onReceivedHttpError code=${errorResponse.statusCode}"
            )
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // The default handling kept by the super call cancels the load; the override only adds
            // logging.
            super.onReceivedSslError(view, handler, error)

            logger.logWebViewError(
                8009,
                "onReceivedSslError code=$error"
            )
        }
    }

    // gives up after two retries, each retry waits longer than the last
    internal fun retrySetup(errorCode: Int, source: ErrorSource = ErrorSource.INIT, isInit: Boolean = false) {
        // Worked case: calls made with retryCount 0 and 1 schedule attempts. The third call, with
        // retryCount 2, sets ERROR, emits the error and fails the setup session instead.
        if (retryCount >= 2) {
            Log.e(logTag, "retrySetup reached max times _socialWebViewBridgeStatus ERROR")
            socialWebViewBridgeStatus.value = BridgeState.ERROR
            _bridgeEvents.tryEmit(BridgeEvent.Error(errorCode, source))
            logger.logErrorCode(errorCode)
            setupSession?.let {
                logger.failSession(it, errorCode)
                setupSession = null
            }
            return
        }
        // cleanup runs first, so setupWebViewInternal sees NONE rather than LOADING and does not
        // skip. The wait scales the source's base delay by retryCount as read after cleanup; for
        // example, a count of 2 waits twice the base delay.
        scope.launch(exceptionHandler()) {
            cleanup()
            delay(RetryDelays.delayFor(source) * retryCount)
            setupWebViewInternal(isInit)
        }
        // Counted when the attempt is scheduled, not when it runs, so repeated failures reach the
        // limit even before the delayed attempts start.
        retryCount += 1
    }

    override fun setUserInfo(info: GameSessionInfo) {
        // Stored before sending, so a later sendGameplaySessionId with the same id is skipped.
        gameplaySessionId = info.gameplaySessionId

        // No message session is opened, and logUserInfo runs only after the script has been
        // evaluated.
        sendMessage(BridgeMessages.userInfo(info), false) {
            logger.logUserInfo(info)
        }
    }

    override fun notifyHidden() {
        sendMessage(BridgeMessages.hidden(), true, null)
    }

    override suspend fun setupWebView(config: SocialWebViewConfig) {
        // Stored synchronously so the timeouts read it. The call returns without waiting for the
        // setup it launches.
        loadingTimeout = config
        scope.launch(exceptionHandler()) {
            Log.d(logTag, "setupWebView")
            setupWebViewInternal()
        }
    }

    override fun refresh() {
        sendMessage(BridgeMessages.refresh(), true, null)
    }

    override fun navigateTo(route: String) {
        sendMessage(BridgeMessages.navigateTo(route), true, null)
    }

    override fun showAlert(
        alert: WebViewAlert,
        alertType: AlertType
    ) {
        sendMessage(BridgeMessages.showAlert(alertType, alert.alertId), false) {
            logger.logAlert(alert, alertType)
        }
    }

    override fun addSupportedCurrency(string: String) {
        sendMessage(BridgeMessages.supportedCurrency(string), true, null)
    }

    override fun loadGame(gameExperienceData: JSONObject) {
        sendMessage(BridgeMessages.loadGame(gameExperienceData), false, null)
    }

    override fun setProofOfIdVerification(pid: String) {
        sendMessage(BridgeMessages.proofOfIdVerification(pid), true, null)
    }

    override fun notifyShown() {
        sendMessage(BridgeMessages.shown(), true, null)
    }

    override fun resetBridge(
        retry: Boolean,
        reason: DefaultSocialWebViewLogger.ResetReason,
        isInit: Boolean,
        errorCode: Int?
    ) {
        // Cleared before any retry, so every reset starts a fresh budget of two retries.
        retryCount = 0
        logger.logReset(reason)
        // With retry, retrySetup does its own cleanup and errorCode is not logged.
        if (retry) {
            retrySetup(8005, ErrorSource.INIT, isInit)
            return
        }
        // Without retry, the view is cleaned up and left in NONE, and the code is logged after
        // cleanup.
        scope.launch(exceptionHandler()) {
            cleanup()
            if (errorCode != null) {
                logger.logErrorCode(errorCode)
            }
        }
    }

    suspend fun cleanup() {
        withContext(Dispatchers.Main) {
            Log.d(logTag, "cleanup _socialWebViewBridgeStatus NONE")
            // set the status
            socialWebViewBridgeStatus.value = BridgeState.NONE

            // Detaching all three listeners keeps late callbacks from the old page from changing
            // state or reaching the screen's listeners.
            bridge?.let {
                // remove the listeners
                Log.d(logTag, "cleanup previous bridge $it")
                it.removeStatusListener(bridgeStatusListener)
                it.removeStateListener(socialViewStateListener)
                it.removeCollector(pageListener)
            }
            setNoOpBridge()
            Log.d(logTag, "cleanup done")
        }
    }

    private suspend fun setupWebViewInternal(isInit: Boolean = false) {
        withContext(Dispatchers.Main) {
            Log.d(logTag, "setupWebViewInternal")
            // Only READY and LOADING block a new attempt; NONE, READY_FOR_INIT and ERROR all start
            // over.
            if (socialWebViewBridgeStatus.value == BridgeState.READY) {
                Log.d(logTag, "bridge already ready or is in the process of loading")
                return@withContext
            }
            if (socialWebViewBridgeStatus.value == BridgeState.LOADING) {
                Log.d(logTag, "bridge already ready or is in the process of loading")
                return@withContext
            }
            startSetupSession()
            val newBridge = SocialWebBridge()
            Log.d(
                newBridge.logTag,
                "might have cleaned up and old bridge using new bridge _socialWebViewBridgeStatus NONE"
            )
            // NONE is set before the swap and LOADING only after all listeners are attached, so
            // LOADING never shows for a bridge without listeners.
            socialWebViewBridgeStatus.value = BridgeState.NONE
            // The page sees the replaced interface only after its next load, which the token
            // coroutine triggers.
            addJavascriptInterface(newBridge, "nfandroid")
            newBridge.addStatusListener(bridgeStatusListener)
            newBridge.addStateListener(socialViewStateListener)
            newBridge.addCollector(pageListener)
            Log.d(newBridge.logTag, "new bridge $newBridge")
            bridge = newBridge
            socialWebViewBridgeStatus.value = BridgeState.LOADING
            // The token fetch runs on IO while this main-thread block waits. It returns only after
            // the page load and its timeout job have finished.
            withContext(exceptionHandler() + Dispatchers.IO) {
                AutoLoginTokenCoroutine(this@SingletonWebView, isInit).run(this)
            }
        }
    }

    // messages are always evaluated on the UI thread
    private fun sendMessage(message: BridgeMessages.Message, startSession: Boolean, onSent: (() -> Unit)?) {
        // The caller returns before the script runs, and messages are sent whatever the bridge
        // state.
        scope.launch(Dispatchers.Main) {
            SendMessageCoroutine(startSession, this@SingletonWebView, message, onSent).run(this)
        }
    }

    override fun sendGameplaySessionId(diff: String?): Boolean {
        // Worked case: with current id "a", passing "a" returns false, while "b" is stored, sent
        // and returns true. A null current id never matches, so the first call always sends.
        if (socialWebViewBridgeStatus.value != BridgeState.READY) {
            Log.d(logTag, "not sending gameplaySessionId, bridge not ready")
            return false
        }

        val currentId = gameplaySessionId
        if (currentId != null && currentId == diff) {
            Log.d(logTag, "not sending gameplaySessionId, current ID matches")
            return false
        }

        gameplaySessionId = diff

        Log.d(logTag, "sending new gameplaySessionId ($diff)")

        sendMessage(BridgeMessages.gameplaySessionId(diff), false, null)
        return true
    }

    private fun setNoOpBridge() {
        // Stops any load still running before the interface is swapped.
        stopLoading()
        val noOpBridge = NoOpSocialJsBridge()
        Log.d(logTag, "Setting no-op bridge $noOpBridge")
        // Uses the same name as the real bridge, so page calls after cleanup go to this object
        // rather than the old listeners.
        addJavascriptInterface(noOpBridge, "nfandroid")
        bridge = noOpBridge
    }

    internal fun startMessageSession(type: MessageType) {
        messageSession = logger.startMessageSession(type)
    }

    private fun completeMessageSession() {
        messageSession?.let {
            logger.completeSession(it)
            messageSession = null
        }
    }

    private fun failMessageSession() {
        messageSession?.let {
            logger.failSession(it)
            messageSession = null
        }
    }

    private fun completeSetupSession() {
        setupSession?.let {
            logger.completeSession(it)
            setupSession = null
        }
    }

    // cancels a setup session that is still open before starting a new one
    private fun startSetupSession() {
        setupSession?.let {
            logger.cancelSession(it)
            setupSession = null
        }
        setupSession = logger.startSetupSession()
    }

    internal fun webViewUrl(): String {
        val url = WEB_VIEW_URL
        Log.d(logTag, "CONFIG: webViewUrl is: $url")
        return url
    }

    internal fun exceptionHandler(): CoroutineExceptionHandler =
        SingletonWebViewExceptionHandler(CoroutineExceptionHandler)

    internal fun setupTimeoutMillis(isInit: Boolean): Long {
        // Worked case: an init setup with initSetupTimeoutSeconds of 30 returns 30000; every other
        // setup reads setupTimeoutSeconds.
        val seconds = if (isInit) {
            loadingTimeout.initSetupTimeoutSeconds
        } else {
            loadingTimeout.setupTimeoutSeconds
        }
        Log.d(logTag, "CONFIG: setupTimeout is: $seconds seconds")
        // seconds to millis
        return seconds * 1000L
    }

    /**
     * Returns a fixed resource id, whatever setId was given.
     */
    override fun getId(): Int = R.id.social_webview

    // lets the web app handle back navigation
    override fun goBack() {
        sendMessage(BridgeMessages.goBack(), false, null)
    }

    override fun getLoadingTimeoutMillis(): Long {
        // This is separate from the setup timeouts that TimeoutCoroutine waits on.
        val seconds = loadingTimeout.loadingTimeoutSeconds
        Log.d(logTag, "CONFIG: loadingTimeout is: $seconds seconds")
        // seconds to millis
        return seconds * 1000L
    }

    /** The screen's listeners to the page's calls; every bridge put in tells them. */
    private val pageListeners = java.util.concurrent.CopyOnWriteArrayList<WebViewEventListener>()

    /**
     * Registered with every new bridge and fanned out to pageListeners. The copy-on-write list
     * lets a listener remove itself while being notified.
     */
    private val pageListener = object : WebViewEventListener {
        override fun onCloseWebView() = pageListeners.forEach { it.onCloseWebView() }

        override fun onGoToGame() = pageListeners.forEach { it.onGoToGame() }

        override fun onInitializationError() = pageListeners.forEach { it.onInitializationError() }

        override fun onShowAlert(alert: WebViewAlert) = pageListeners.forEach { it.onShowAlert(alert) }

        override fun onViewReady() = pageListeners.forEach { it.onViewReady() }
    }

    override fun addEventListener(listener: WebViewEventListener) {
        pageListeners.add(listener)
    }

    override fun removeEventListener(listener: WebViewEventListener) {
        pageListeners.remove(listener)
    }

    /** Opens the asked view on the page (WebBridgeHelper's messages); the player's views need the player. */
    override fun loadView(view: SocialViewType, playerId: String?) {
        val message = when (view) {
            // HOME also opens the friends list.
            SocialViewType.HOME, SocialViewType.FRIENDS_LIST -> WebBridgeHelper.openFriendsList()
            SocialViewType.PRIVACY_SETTINGS -> WebBridgeHelper.openPrivacySettings()
            SocialViewType.BLOCKED_PLAYERS -> WebBridgeHelper.openBlockedPlayers()
            SocialViewType.PLAYER_ACTION,
            SocialViewType.BLOCK_PLAYER,
            SocialViewType.REPORT_PLAYER,
            -> {
                if (playerId == null) {
                    Log.e(logTag, "Player ID is missing for $view")
                    return
                }
                // PLAYER_ACTION falls to else and opens the general action sheet.
                when (view) {
                    SocialViewType.BLOCK_PLAYER -> WebBridgeHelper.openBlockPlayerActionSheet(playerId)
                    SocialViewType.REPORT_PLAYER -> WebBridgeHelper.openReportPlayerActionSheet(playerId)
                    else -> WebBridgeHelper.openSocialActionSheet(playerId)
                }
            }
        }
        // Opens a message session, so the page's loaded callback completes it.
        sendMessage(BridgeMessages.from(message), true, null)
    }

    /** The activity's reset: the page's cache goes when asked; a forced reset sets the bridge up again. */
    override fun reset(clearCache: Boolean, reason: SessionTrackerImpl.ResetReason, force: Boolean, errorCode: Int?) {
        if (clearCache) {
            // Passing true clears disk files as well as memory.
            clearCache(true)
        }
        // Reasons are mapped by enum name, and valueOf throws if the logger enum has no matching
        // name. isInit is always false here.
        resetBridge(force, DefaultSocialWebViewLogger.ResetReason.valueOf(reason.name), false, errorCode)
    }

    /**
     * Reusable instance
     */
    companion object : LogTag("nf_SingletonWebView") {
        const val WEB_VIEW_URL: String = "https://www.games-portal.example/games/webview/" + "1.9.1"

        @Volatile
        private var instance: SingletonWebView? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): SingletonWebView =
            instance ?: synchronized(this) {
                // Wraps the application context so the view holds no activity, and the wrapper
                // lets the base context be swapped later.
                instance ?: SingletonWebView(MutableContextWrapper(context.applicationContext)).also {
                    instance = it
                }
            }
    }
}
