/*
 * Declares the suspending deep-link operations: building a URL from a DeepLinkConfig and resolving
 * a URL string back to its DeepLinkContext, both as NetflixResult. The deprecated delivery call
 * returns an Outcome whose failures are DeepLinkError values.
 */
package com.netflix.games.messaging.impl

import com.netflix.games.NetflixResult
import com.netflix.games.Outcome
import com.netflix.games.messaging.deeplinks.DeepLinkConfig
import com.netflix.games.messaging.deeplinks.DeepLinkContext

import java.net.URL

import kotlin.ReplaceWith

interface DeepLinkService {

    suspend fun createDeepLink(config: DeepLinkConfig): NetflixResult<URL>
    suspend fun getDeepLinkContext(url: String): NetflixResult<DeepLinkContext>

    @Deprecated(
        "Replace with createDeepLink and getDeepLinkContext.",
        ReplaceWith("getDeepLinkContext")
    )
    suspend fun deliverDeepLink(url: String, processedByGame: Boolean): Outcome<Unit, DeepLinkError>

    /**
     * Failures of deliverDeepLink: MalformedUrl keeps the rejected URL text, and System wraps the
     * thrown cause.
     */
    sealed interface DeepLinkError  {
        data class MalformedUrl(val url: String): DeepLinkError
        data class System(val throwable: Throwable): DeepLinkError
    }
}
