package com.netflix.games.messaging.deeplinks.task

import com.netflix.games.ResponseResult
import com.netflix.games.messaging.deeplinks.DeepLinkContext
import com.netflix.games.messaging.deeplinks.domain.DeepLinkContextProvider
import com.netflix.games.messaging.deeplinks.domain.LinkGenerator
import com.netflix.games.messaging.deeplinks.impl.DeepLinkRepository
import com.netflix.games.messaging.deeplinks.matcher.ErrorMatcher
import com.netflix.mediaclient.service.user.UserAgent
import java.net.URL

/*
 * The deep link service's two server tasks (missing from the first commit; written from
 * DeepLinksServiceImpl): each sends its call for the current profile through the user agent's
 * GraphQL client.
 */

internal class CreateDeepLinkTask(private val userAgent: UserAgent, private val errorMatcher: ErrorMatcher) {
    suspend fun execute(payload: String?): ResponseResult<URL> =
        LinkGenerator(userAgent, DeepLinkRepository(userAgent.graphQLClient())).generateLink(payload)
}

internal class GetDeepLinkContextTask(private val userAgent: UserAgent, private val errorMatcher: ErrorMatcher) {
    suspend fun execute(url: String): ResponseResult<DeepLinkContext> =
        DeepLinkContextProvider(userAgent, DeepLinkRepository(userAgent.graphQLClient())).getDeepLinkContext(url)
}
