/*
 * Builds the public deep-link API by wrapping a new DeepLinksServiceImpl, made from the given
 * games context and user agent, in a DeepLinksApiAdapter.
 */
package com.netflix.games.messaging.deeplinks

import com.netflix.games.messaging.api.DeepLinksApiAdapter
import com.netflix.games.service.GamesContext
import com.netflix.mediaclient.service.user.UserAgent

object DeepLinksApiFactory {
    @JvmStatic
    fun create(
        gameContext: GamesContext,
        userAgent: UserAgent
    ): DeepLinksApi =
        DeepLinksServiceImpl(gamesContext = gameContext, userAgent = userAgent).let {
            DeepLinksApiAdapter(it, gameContext)
        }
}
