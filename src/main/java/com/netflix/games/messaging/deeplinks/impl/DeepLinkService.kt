package com.netflix.games.messaging.deeplinks.impl

import com.netflix.games.ResponseResult
import com.netflix.games.messaging.deeplinks.DeepLinkContext
import java.net.URL

/**
 * The deep link calls to the server (missing from the first commit; written from DeepLinkRepository,
 * which implements it): a new link for the payload, and the context a link carries. Each is sent for
 * a profile under a request id.
 */
interface DeepLinkService {
    suspend fun generateLink(gameId: String, sessionId: String, linkTarget: String?): ResponseResult<URL>

    suspend fun fetchLinkContext(profileId: String, deviceId: String, linkToken: String): ResponseResult<DeepLinkContext>
}
