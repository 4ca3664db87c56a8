package com.netflix.games.messaging.deeplinks

import com.netflix.games.Callback
import java.net.URL

/**
 * Deep links into the game: making one, reading the context one carries, and handing one over.
 */
interface DeepLinksApi {
    fun createDeepLink(config: DeepLinkConfig, callback: Callback<URL>)

    fun getDeepLinkContext(url: String, callback: Callback<DeepLinkContext>)

    fun handleDeepLink(url: String, processedByGame: Boolean)
}
