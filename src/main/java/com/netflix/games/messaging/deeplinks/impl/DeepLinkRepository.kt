/*
 * Implements DeepLinkService by handing each call to a freshly built single-use worker:
 * ShareableLinkGenerator creates links and DeepLinkContextFetcher reads a link's context. Both
 * workers share the one GraphQlClient given here.
 */
package com.netflix.games.messaging.deeplinks.impl

import com.netflix.games.ResponseResult
import com.netflix.games.messaging.deeplinks.DeepLinkContext
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import java.net.URL

internal class DeepLinkRepository(
  private val client: GraphQlClient,
) : DeepLinkService {
  override suspend fun generateLink(
    gameId: String,
    sessionId: String,
    linkTarget: String?,
  ): ResponseResult<URL> =
    ShareableLinkGenerator(
        client,
        gameId,
        sessionId,
        linkTarget,
      )
      .generate()

  override suspend fun fetchLinkContext(
    profileId: String,
    deviceId: String,
    linkToken: String,
  ): ResponseResult<DeepLinkContext> =
    DeepLinkContextFetcher(
        client,
        profileId,
        deviceId,
        linkToken,
      )
      .fetch()
}
