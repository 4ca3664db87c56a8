/*
 * Adapts the suspending DeepLinkService to the callback-style DeepLinksApi. Each public call
 * launches a coroutine in this class's own scope, which runs on Dispatchers.IO by default, and
 * suspends on the service. Create and context lookups pass the service result through mapResult,
 * then invoke the callback on Dispatchers.Main. The deprecated handleDeepLink path has no
 * callback, so its Outcome goes only to logMetrics.
 */
package com.netflix.games.messaging.impl

import com.netflix.games.Callback
import com.netflix.games.core.DeepLinkBase
import com.netflix.games.core.LogMetricsReporter
import com.netflix.games.core.MetricsReporter
import com.netflix.games.messaging.deeplinks.DeepLinkConfig
import com.netflix.games.messaging.deeplinks.DeepLinkContext
import com.netflix.games.messaging.deeplinks.DeepLinksApi
import com.netflix.games.service.GamesContext

import java.net.URL

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Only the internal constructor is reachable, so the reporter is always a LogMetricsReporter, and
 * logTag and coroutineContext keep their defaults of TAG and Dispatchers.IO.
 */
internal class DeepLinksClientImpl private constructor(
    private val service: DeepLinkService,
    override val metricReporter: MetricsReporter,
    override val logTag: String = TAG,
    override val coroutineContext: CoroutineContext = Dispatchers.IO
) : DeepLinkBase, DeepLinksApi, CoroutineScope {

    /** The client DeepLinksApiFactory builds over the SDK's service; its results' errors go to the log. */
    internal constructor(service: DeepLinkService, @Suppress("UNUSED_PARAMETER") gamesContext: GamesContext) :
        this(service, LogMetricsReporter(TAG))

    /**
     * Returns at once, and the caller sees the URL only through the callback, after the service
     * call finishes.
     */
    override fun createDeepLink(config: DeepLinkConfig, callback: Callback<URL>) {
        launch {
            val result = service.createDeepLink(config).mapResult()
            // Results are handed back to the caller on the callback dispatcher
            withContext(Dispatchers.Main) { callback.onResult(result) }
        }
    }

    override fun getDeepLinkContext(url: String, callback: Callback<DeepLinkContext>) {
        launch {
            val result = service.getDeepLinkContext(url).mapResult()
            withContext(Dispatchers.Main) { callback.onResult(result) }
        }
    }

    @Deprecated(
        message = "Replace with createDeepLink and getDeepLinkContext.",
        replaceWith = ReplaceWith("getDeepLinkContext")
    )
    /**
     * Fire-and-forget: processedByGame is forwarded unchanged, and no result reaches the caller.
     */
    override fun handleDeepLink(url: String, processedByGame: Boolean) {
        launch {
            doHandleDeepLink(url, processedByGame)
        }
    }

    /**
     * Logs the inputs before delivery, so a failing call still leaves a record of the URL it was
     * given.
     */
    private suspend fun doHandleDeepLink(url: String, processedByGame: Boolean) {
        logDebug("doHandleDeepLink(deepLinkUrl=$url, processedByGame=$processedByGame)")
        service.deliverDeepLink(url, processedByGame).logMetrics()
    }

    companion object {
        /**
         * The same tag serves as the default logTag and as the LogMetricsReporter tag, so both
         * kinds of log output share one label.
         */
        private const val TAG = "DeepLinksClientImpl"
    }
}
