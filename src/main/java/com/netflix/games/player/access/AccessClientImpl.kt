/*
 * Exposes the player-access API by forwarding each call to one PlayerAccess adapter. Button,
 * listener, initialize and refresh calls go to the adapter directly on the caller's thread. Calls
 * that take a callback launch a coroutine in this client's own context, await the adapter, and
 * then hop to the main dispatcher to deliver the result. Because each request is its own
 * coroutine, results from overlapping requests can arrive in any order.
 */
package com.netflix.games.player.access

import android.app.Activity
import com.netflix.games.Callback
import com.netflix.games.logging.DecoratedLogger
import com.netflix.games.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

internal class AccessClientImpl(
    val accessAdapter: PlayerAccess,
    override val logger: Logger,
    override val debugTag: String = DEFAULT_DEBUG_TAG,
    override val coroutineContext: CoroutineContext = Dispatchers.IO
) : DecoratedLogger, AccessApi, CoroutineScope {
    suspend fun initialize() {
        accessAdapter.initialize()
    }

    suspend fun refresh() {
        accessAdapter.refresh()
    }

    private val mutex = Mutex()

    /** The player access behind this client, whose states the SDK's other parts watch. */
    fun accessMonitor(): PlayerAccess = accessAdapter

    /**
     * See [AccessApi.showNetflixAccessButton].
     */
    override fun showNetflixAccessButton(activity: Activity) {
        // The one-argument overload always places the button at Location.TopRight.
        showNetflixAccessButton(activity, Location.TopRight)
    }

    /**
     * See [AccessApi.showNetflixAccessButton].
     */
    override fun showNetflixAccessButton(activity: Activity, location: Location) {
        accessAdapter.requestLocation(activity, location)
    }

    /**
     * See [AccessApi.hideNetflixAccessButton].
     */
    override fun hideNetflixAccessButton(activity: Activity) {
        accessAdapter.hideNetflixAccessButton(activity)
    }

    /**
     * See [AccessApi.presentUpgradeMembership].
     */
    override fun presentUpgradeMembership() {
        // This coroutine starts on the main dispatcher rather than coroutineContext, so the
        // adapter's upgrade flow runs on the main thread and no hop is needed afterwards.
        launch(Dispatchers.Main) {
            accessAdapter.upgradeMembership()
        }
    }

    /**
     * See [AccessApi.showParentalGateModal].
     */
    override fun showParentalGateModal(onResult: Callback<ParentalGateResult>) {
        launch {
            val parentalGateModalResult = accessAdapter.verifyParentalGate()
            // Callbacks are always invoked on the main dispatcher, whichever thread the adapter
            // call finished on.
            withContext(Dispatchers.Main) { onResult.onResult(parentalGateModalResult) }
        }
    }

    /**
     * See [AccessApi.requestPlayerAccess].
     */
    override fun requestPlayerAccess(onResult: Callback<PlayerAccessInfo>) {
        launch {
            val result = accessAdapter.fetchAccessInfo(false)
            withContext(Dispatchers.Main) { onResult.onResult(result) }
        }
    }

    /**
     * See [AccessApi.getPlayerTransferInfo].
     */
    override fun getPlayerTransferInfo(onResult: Callback<PlayerTransferInfo>) {
        launch {
            val playerTransferInfo = accessAdapter.getTransferInfo()
            withContext(Dispatchers.Main) { onResult.onResult(playerTransferInfo) }
        }
    }

    /**
     * See [AccessApi.getPlayerAuthorizationCode].
     */
    override fun getPlayerAuthorizationCode(onResult: Callback<String>) {
        launch {
            // The token result passes through logFailure before it reaches the caller, so failures
            // get logged under this client's debugTag.
            val authorizationCodeResult = logFailure(accessAdapter.fetchToken())
            withContext(Dispatchers.Main) { onResult.onResult(authorizationCodeResult) }
        }
    }

    /**
     * See [AccessApi.registerEventHandler].
     */
    override fun registerEventHandler(eventHandler: EventHandler) {
        accessAdapter.registerListener(eventHandler)
    }

    /**
     * See [AccessApi.unregisterEventHandler].
     */
    override fun unregisterEventHandler(eventHandler: EventHandler) {
        accessAdapter.unregisterListener(eventHandler)
    }

    @Deprecated("Use requestPlayerAccess instead", ReplaceWith("requestPlayerAccess()"))
    override fun showNetflixAccessUIIfNecessary() {
        launch {
            // This passes true where requestPlayerAccess passes false, and it drops the result
            // because no callback is given.
            accessAdapter.fetchAccessInfo(true)
        }
    }

    companion object {
        private const val DEFAULT_DEBUG_TAG = "AccessClientImpl"
    }
}

/** The access client under the name the SDK's commands and screens cast it to. */
internal typealias AccessApiImpl = AccessClientImpl
