package com.netflix.games.messaging.deeplinks.domain

import com.netflix.games.ResultWithValue
import com.netflix.games.messaging.deeplinks.DeepLinkContext
import com.netflix.games.messaging.deeplinks.data.DeepLinkSource
import java.net.URL

/* The server's deep link calls under the names the domain classes call them (missing from the first commit). */

internal suspend fun DeepLinkSource.generateDeepLink(profileGuid: String, requestId: String, payload: String?): ResultWithValue<URL> =
    generateLink(profileGuid, requestId, payload)

internal suspend fun DeepLinkSource.fetchDeepLinkContext(profileGuid: String, requestId: String, url: String): ResultWithValue<DeepLinkContext> =
    fetchLinkContext(profileGuid, requestId, url)
