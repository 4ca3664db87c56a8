package com.netflix.games.messaging.deeplinks

import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.user.UserAgent
import java.net.URL

/**
 * The deep link calls' client-log events (missing from the first commit; written from DeepLinkMetrics,
 * which implements it): a link's creation and a context's read, each started and ended, and a link
 * the game received.
 */
interface DeepLinkEventLogger {
    fun logCreateDeepLinkStarted(config: DeepLinkConfig, source: String)

    fun logCreateDeepLinkEnded(result: NetflixResult<URL>, elapsed: Long, source: String?, id: String)

    fun logGetDeepLinkContextStarted(id: String, flag: Boolean, source: String)

    fun logGetDeepLinkContextEnded(result: NetflixResult<DeepLinkContext>, elapsed: Long, source: String?, id: String)

    @Deprecated(message = "Use logCreateDeepLinkStarted/Ended and logGetDeepLinkContextStarted/Ended")
    fun addDeepLinkInput(key: String)
}

/** The deep link events under the name DeepLinksServiceImpl gives them, and their client-log implementation. */
typealias LinkStore = DeepLinkEventLogger
internal typealias DefaultLinkStore = DeepLinkMetrics

/* The events under the calls DeepLinksServiceImpl makes: a link's start and end pair up by its id, a context read's by its request id. */

internal fun LinkStore.save(config: DeepLinkConfig, linkId: String) = logCreateDeepLinkStarted(config, linkId)

internal fun LinkStore.record(result: NetflixResult<URL>, elapsed: Long, details: String?, linkId: String) =
    logCreateDeepLinkEnded(result, elapsed, details, linkId)

internal fun LinkStore.saveContextRequest(url: String, profileIsActive: Boolean, requestId: String) =
    logGetDeepLinkContextStarted(requestId, profileIsActive, url)

internal fun LinkStore.recordContext(result: NetflixResult<DeepLinkContext>, elapsed: Long, details: String?, requestId: String) =
    logGetDeepLinkContextEnded(result, elapsed, details, requestId)

@Suppress("DEPRECATION")
internal fun LinkStore.saveReceived(url: String) = addDeepLinkInput(url)

/* The payload and the user agent's reads under the Java-style names DeepLinksServiceImpl calls. */

internal fun DeepLinkConfig.getPayload(): ByteArray? = payload

internal fun UserAgent.getCurrentProfile() = currentProfile

internal fun UserAgent.getUserState() = userState
