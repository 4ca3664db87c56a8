package com.netflix.mediaclient.service.user.oauth

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.AgentProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.request.OAuth2PkceRequest

/**
 * The OAuth2 sign-in's login URL (missing from the first commit; the OAuth2 sign-in flow,
 * OAuth2LoginFlow, asks it with the user agent's agents): the authorization URL of the OAuth2 PKCE
 * request, sent through the user agent's GraphQL client, with the PKCE request's status.
 */
class OAuthLoginUrlRequest(private val context: AgentProvider, private val logger: ClLogger) {
    class Result(private val statusCode: StatusCode, private val loginUrl: String?) {
        fun statusCode(): StatusCode = statusCode

        fun loginUrl(): String? = loginUrl
    }

    suspend fun execute(): Result {
        val userAgent = context.getAgent(UserAgent::class.java)
            ?: return Result(StatusCode.NGP_PLATFORM_NOT_CREATED, null)
        val pkce = OAuth2PkceRequest(userAgent.graphQLClient(), logger).fetchPkce()
        return Result(pkce.statusCode, pkce.authorizationUrl)
    }
}
