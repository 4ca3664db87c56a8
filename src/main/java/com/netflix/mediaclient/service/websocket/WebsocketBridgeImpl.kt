/*
 * Keeps one authenticated OkHttp WebSocket open for the active profile. It opens on start,
 * foreground, profile change and network return, and closes on logout, background, network loss, a
 * server close request or a failure. An open runs a coroutine that fetches auth tokens, builds the
 * auth message and has the connector create a socket; onOpen then sends that message. Listener
 * callbacks drop events from any socket other than the current one, so a replaced connection
 * cannot change shared state. closeSocket records flags in connectionState, and onClosed reads
 * them to decide whether to reopen; start must run first to register the listeners.
 */
package com.netflix.mediaclient.service.websocket

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import okhttp3.WebSocketListener
import com.netflix.games.internal.Clock
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.ActivityStateTracker
import com.netflix.mediaclient.service.msl.MslSession
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.websocket.WebSocketConnection.ConnectionState
import com.netflix.mediaclient.service.websocket.WebSocketConnection.ConnectionStatus
import com.netflix.mediaclient.util.AttemptLimiter
import com.netflix.mediaclient.util.ConnectivityUtils
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okio.ByteString

/**
 * Serves as its own OkHttp listener, because connector.connect(this) sends every socket event back
 * here. The default coroutine context runs the token fetch from openWebSocket on the IO
 * dispatcher.
 */
class WebsocketBridgeImpl(private val context: Context,
                          private val handler: Handler,
                          url: String,
                          private val userAgent: UserAgent,
                          private val msl: MslSession,
                          private val foregroundMonitor: ActivityStateTracker,
                          private val callbacks: BridgeCallbacks,
                          override val coroutineContext: CoroutineContext = Dispatchers.IO + CoroutineName("WebsocketBridgeImpl")
) : WebSocketListener(), WebsocketBridge, CoroutineScope {
    private val tag = "nf_websocket_ws"

    /**
     * Every close this class starts uses this status; 1000 is the WebSocket normal closure code.
     */
    private val closeCode = 1000
    /**
     * onMessage compares trimmed text frames with these two strings. The first makes the bridge
     * close with notification, and the second is counted as the reply to a ping.
     */
    private val closeMessage = "_CLOSE_"
    private val pingMessage = "ECHO ping"

    private var version = 1
    /**
     * The current socket, compared by identity in every listener callback; closeSocket clears it.
     */
    private var socket: WebSocket? = null
    /**
     * Set in connect, sent from onOpen after the handshake, and cleared in closeSocket.
     */
    private var authPayload: String? = null
    /**
     * Guards start so the foreground, user and network listeners are registered once.
     */
    private val started = AtomicBoolean(false)

    private val connector = WebSocketConnector(context, url, userAgent)
    /**
     * A reconnect from the ping monitor closes with notifyClose true and forceReopen false, so
     * onClosed reopens only if connectionState.shouldReopen allows it.
     */
    private val pingScheduler = WebSocketPingMonitor(
        onReconnect = { closeSocket("Ping", true, false) },
        scope = this)
    private val authChecker = WebsocketAuth(
        userAgent = userAgent,
        mslAgent = msl
    )
    private val messageCounter = MessageCounter()
    private val connectionState = ConnectionState()
    private val userAgentListener = WebsocketUserListener()
    /**
     * Built with one minute in milliseconds (60000). openWebSocket falls back to retryWithBackoff
     * while this limiter reports it is limited.
     */
    private val reconnectLimiter = AttemptLimiter(TIME_TO_WAIT_BETWEEN_RRECONNECTIONS)
    private val networkRegistrar = NetworkListener()

    // used to schedule open while reconnecting, so we can properly cancel those.
    private var pendingReconnect: Runnable? = null
    private var lastRetryTime = 0L
    /**
     * Makes onAvailable act only when the network goes from unavailable to available. Because it
     * starts false, the first callback after registration reconnects.
     */
    private var networkAvailable = false
    /**
     * Routes app foreground and background events to onForeground and onAppBackground.
     */
    private val foregroundListener = object : ActivityStateTracker.ForegroundListener {
        override fun onForeground(monitor: ActivityStateTracker) {
            onForeground()
        }

        override fun onBackground(monitor: ActivityStateTracker) {
            Log.i(tag, "onBackground:: received")
            onAppBackground()
        }
    }

    override fun getState(): ConnectionStatus {
        return connectionState.currentStatus()
    }

    override fun start() {
        if (started.get()) return

        started.set(true)

        Log.i(tag, "Start websocketBridge...")
        foregroundMonitor.addForegroundListener(foregroundListener)
        WebsocketUserListener.setWebsocketProxy(this)
        userAgent.addListener(userAgentListener)
        networkRegistrar.registerNetworkListener(context, NetworkCallbackRegistar())
        // Opens at once; openWebSocket returns without connecting when no profile is activated.
        openWebSocket("onStart", false)
    }

    override fun logout() {
        Log.i(tag, "Stop websocket...")
        closeSocket("User logout", false, false)
    }

    fun onForeground() {
        // Retries are reset before the checks, so each return to foreground starts a fresh retry
        // count even when no one is logged in.
        connectionState.resetRetries()
        if (userAgent.isCurrentProfileActivated().not()) {
            Log.i(tag, "User is NOT logged in, do nothing")
        } else if (connectionState.isOpenOrOpening()) {
            Log.i(tag, "WebSocket is open or opening, noop")
        } else {
            Log.i(tag, "onForegrounding:: WebSocket is closed, reopen")
            pingScheduler.start()
            openWebSocket("onForeground", false)
        }
    }

    /**
     * The network callback uses this to restart ping monitoring before opening.
     */
    fun reconnect(cause: String) {
        pingScheduler.start()
        openWebSocket(cause, false)
    }

    fun onAppBackground() {
        // The callbacks decide whether the socket may stay open while the app is in the
        // background.
        if (callbacks.keepAliveInBackground()) {
            Log.d(tag, "onBackground:: not closing WS on background!")
        } else {
            Log.i(tag, "onBackground:: closing WS on background!")
            closeSocket("onBackground", false, false)
        }
    }

    fun onProfileChange() {
        Log.i(tag, "onProfileChange")
        pingScheduler.start()
        // An open socket is closed with notifyClose and forceReopen true. onClosed then reopens
        // it, and that open fetches auth tokens for the new profile.
        if (connectionState.isOpenOrOpening()) {
            closeSocket(cause = "onProfileChange", notifyClose = true, forceReopen = true)
        } else {
            pingScheduler.start()
            openWebSocket("onProfileChange", false)
        }
    }

    /**
     * Synchronized with the listener callbacks and closeSocket so the socket cannot be swapped
     * during a send. It returns false when no socket exists.
     */
    @Synchronized
    override fun send(message: String): Boolean {
        val success = socket?.send(message) ?: false
        Log.i(tag, "sendMessage $success for $message")
        return success
    }

    //==============================================================
    //            Android Websocket listener
    //==============================================================

    @Synchronized
    override fun onOpen(webSocket: WebSocket, response: Response) {
        if (socket != webSocket) {
            Log.d(tag, "onOpen:: Closed old websocket, ignore")
            return
        }
        // The auth payload goes out before the state is marked opened.
        authPayload?.let {
            Log.i(tag, "Sending auth payload")
            webSocket.send(it)
        }
        connectionState.markOpened()
        // A successful open resets the backoff, so the next failure starts from its first delay.
        connector.getBackoffStrategy().reset()
        Log.i(tag, "It took ${connectionState.getConnectDuration()} ms to open connection")
    }

    @Synchronized
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        if (socket != webSocket) {
            Log.d(tag, "onClosing:: Closed old websocket, ignore. Code: $code, reason: $reason")
            return
        }
        Log.i(tag, "onClosing, code: $code, reason: $reason")
        // If the server starts closing while the state is not connected, this side closes too and
        // notifies.
        if (!connectionState.isConnected()) {
            closeSocket("Close WebSocket by Server", true, false)
        }
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        // A null socket is also accepted, because closeSocket clears the field before the close
        // handshake ends. Without this, onClosed for the socket just closed would be ignored and
        // no reopen would happen.
        if (socket != null && socket != webSocket) {
            Log.d(tag, "onClosed:: Closed old websocket, ignore")
            return
        }

        Log.i(tag, "onClosed:: code: $code, reason: $reason")
        connectionState.markClosed()
        if (connectionState.shouldReopen()) {
            Log.i(tag, "Reopening connection when previous one is closed...")
            // The force flag set earlier by closeSocket, for example by onProfileChange, is
            // consumed here and passed to the new open.
            openWebSocket("Reopen onClosed", connectionState.takeForceReopen())
        } else {
            Log.e(tag, "Not reopening connection when previous one is closed!")
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        if (socket != webSocket) {
            Log.d(tag, "onFailure:: Closed old websocket, ignore")
            return
        }

        Log.e(tag, t,"onFailure:: code: ${response?.code}, msg: ${response?.message}")

        connectionState.markFailed()
        // The close clears socket, so any later callbacks from this failed socket are ignored.
        closeSocket("onFailure", true, false)
        if (ConnectivityUtils.isNetworkAvailable(context).not()) {
            Log.i(tag, "onFailure:: no network. Not reconnecting.")
            return
        }

        // This is null when the failure had no HTTP response, and null counts as not 401.
        val code = response?.code
        connectionState.incrementRetryCount()
        // A 401 reopens at once, and that open fetches fresh tokens. Any other code opens directly
        // when no retries remain; otherwise it waits through retryWithBackoff while the network is
        // up.
        if (code != 401) {
            Log.d(tag, "Not 401, try to reconnect")
            if (connectionState.hasRetriesLeft().not()) {
                openWebSocket("reconnectOnFailure after max retries", false)
            } else if (ConnectivityUtils.isNetworkAvailable(context)) {
                retryWithBackoff()
            } else {
                Log.i(tag, "Network is NOT available, do not do exponential backoff. Try to reestablish network when it is available.")
            }
        } else {
            Log.i(tag, "401, not authorized. Cookies are expired, refresh them")
            openWebSocket("reconnectAfterCookieRefresh", false)
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        if (socket != webSocket) {
            Log.d(tag, "onMessage:: Closed old websocket, ignore")
            return
        }
        Log.i(tag, "onMessage: $text")
        // Any text frame resets the ping timer, not only ping replies.
        pingScheduler.resetLastPing()

        // Trimming applies only to the control-string checks; isAuthSuccess and
        // callbacks.onMessage receive the raw text.
        val message = text.trim()
        if (message == closeMessage) {
            Log.d(tag, "Received request from server to close connection!")
            messageCounter.close++
            closeSocket("Closing on server request", true, false)
        } else if (message == pingMessage) {
            Log.i(tag, "Received response from server on sent ping!")
            messageCounter.ping++
        } else if (authChecker.isAuthSuccess(text)) {
            Log.i(tag, "Auth succeeded, let clients know")
            connectionState.markAuthenticated()
            callbacks.onAuthenticated(connectionState)
        } else {
            callbacks.onMessage(text)
        }
    }

    private fun retryWithBackoff() {
        if (!connector.getBackoffStrategy().canRetry()) {
            Log.e(tag, "Can not retry to reconnect anymore using backoff policy")
            return
        }

        // Waits the longer of the backoff maximum and the ping interval; for example, a 30000 ms
        // maximum with a 60000 ms interval gives 60000 ms.
        val delayMs = maxOf(connector.getBackoffStrategy().maxDelayMs(), pingScheduler.pingIntervalMs)
        Log.i(tag, "Reached max retry count for web socket, starting exponential backoff ($delayMs ms)")

        scheduleReconnect(delayMs)
    }

    /**
     * Binary frames are only logged and are never passed to callbacks.
     */
    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        if (socket != webSocket) {
            Log.d(tag, "onMessage:: Closed old websocket, ignore")
            return
        }
        Log.d(tag, "onMessage, bytes received ${bytes.hex()}, this should NOT happen!")
    }


    //==============================================================
    //            re-openWebSocketConnection
    //==============================================================

    private fun scheduleReconnect(delayMs: Long) {
        // A zero or negative delay schedules nothing.
        if (delayMs <= 0) return
        // Removing the previous runnable keeps at most one reconnect pending on the handler.
        pendingReconnect?.let { handler.removeCallbacks(it) }
        pendingReconnect = Runnable {
            retryOpen(delayMs)
        }
        Log.i(tag, "Scheduling reconnection attempt after $delayMs ms")
        pendingReconnect?.let {
            handler.postDelayed(it, delayMs)
        }

    }

    private fun retryOpen(delayMs: Long) {
        // If another path already opened the socket during the wait, the delayed attempt does
        // nothing.
        if (!connectionState.isOpenOrOpening()) {
            lastRetryTime = Clock.currentTimeMillis()
            openWebSocket("retrying open after waiting $delayMs ms", false)
        } else {
            Log.i(tag, "Connection already open or opening, skipping reconnection attempt")
        }
    }

    @Synchronized
    private fun openWebSocket(cause: String, force: Boolean) {
        Log.i(tag, "openWebSocketConnection cause:$cause")

        if (userAgent.isCurrentProfileActivated().not()) {
            Log.i(tag, "User is NOT logged in, do nothing")
            return
        }

        // While the limiter is active, the open is deferred to the backoff schedule instead of
        // running now.
        if (reconnectLimiter.isLimited()) {
            Log.w(tag, "openWebSocketConnection:: skipping - too many attempts.")
            retryWithBackoff()
            return
        }

        // Duplicate open requests are dropped here.
        if (connectionState.isOpenOrOpening()) {
            Log.i(tag, "openWebSocketConnection skipping - openOrOpening")
            return
        }
        // The state is marked opening before the coroutine starts, so concurrent callers see
        // isOpenOrOpening and return.
        connectionState.markOpening(force)
        launch {
            try {
                // connect runs only when getAuthTokens yields a profile.
                authChecker.getAuthTokens()?.let { profile ->
                    val payload = authChecker.buildAuthMessage(profile)
                    connect(payload)
                }
            } catch (e: Exception) {
                Log.e(tag, "Error occurred, retrying: ${e.message}")
                connectionState.markFailed()
                retryWithBackoff()
            }
        }
    }

    /**
     * The stored payload is what onOpen sends once the handshake succeeds.
     */
    private fun connect(payload: String) {
        val opened = connector.connect(this)
        socket = opened
        pingScheduler.setWebSocket(opened)
        authPayload = payload
    }

    @Synchronized
    private fun closeSocket(cause: String, notifyClose: Boolean, forceReopen: Boolean) {
        Log.i(tag, "Close websocket, caused by $cause")
        // The flags recorded here are what onClosed reads through shouldReopen and
        // takeForceReopen.
        connectionState.markClosing(forceReopen, notifyClose)
        socket?.close(closeCode, cause)
        socket = null
        pingScheduler.setWebSocket(null)
        authPayload = null
        // Callbacks are notified on every call, even when no socket existed.
        callbacks.onSocketClosed()
    }

    //==============================================================
    //            Network listener
    //==============================================================
    inner class NetworkCallbackRegistar : WebsocketProxy.NetworkCallback() {

        /**
         * Only the change from unavailable to available resets retries and reconnects. Repeated
         * callbacks while the network is already available do nothing.
         */
        override fun onAvailable(network: Network) {
            if (networkAvailable.not()) {
                networkAvailable = true
                connectionState.resetRetries()
                Log.d(tag, "Internet connection is available, websocket?")
                if (userAgent.isCurrentProfileActivated()) {
                    reconnect("connectivity available & isCurrentProfileActivated")
                }
            }
        }

        /**
         * On network loss the socket closes without notifyClose, and networkAvailable is cleared
         * so the next onAvailable reconnects.
         */
        override fun onLost(network: Network) {
            Log.d(tag, "Internet connection is lost")
            networkAvailable = false
            closeSocket("Network lost", false, false)
        }
    }

    /**
     * onMessage increments these counters for server close requests and ping replies.
     */
    data class MessageCounter(
            var close: Int = 0,
            var ping: Int = 0,
            var other: Int = 0
    )

    companion object {
        private val TIME_TO_WAIT_BETWEEN_RRECONNECTIONS = TimeUnit.MINUTES.toMillis(1)
    }
}
