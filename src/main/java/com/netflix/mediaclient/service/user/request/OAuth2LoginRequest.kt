/*
 * Performs an OAuth2 authorization-code login over GraphQL and turns the response into a
 * LoginResult. The constructor builds the UserCredentialRegistry operation from the login params,
 * and login() executes it once and branches on the typename of the login resolution. The account
 * fragment is validated before it is converted to account data. Every failure path (GraphQL
 * errors, an unexpected typename, missing fields or a thrown exception) goes through errorResult,
 * which logs an auth ErrorOccurred event tagged with the request and session ids and then returns
 * a status-only LoginResult.
 */
package com.netflix.mediaclient.service.user.request

import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.DefaultApolloException
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.ImageSize
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.webclient.model.leafs.game.AccountDataMapper
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.UserCredentialRegistry
import com.netflix.nfgsdk.internal.graphql.data.type.ActionWithStructuredTracked
import com.netflix.nfgsdk.internal.graphql.data.type.UserCredentialResult
import com.netflix.nfgsdk.internal.graphql.impl.ResponseDescriptions
import java.util.UUID

/**
 * requestId defaults to a fresh random UUID per instance, so each request object tags its error
 * events with its own id unless the caller supplies one.
 */
class OAuth2LoginRequest(
    private val client: GraphQLClient,
    private val logger: ClLogger,
    loginParams: LoginParams.OAuth2Params,
    private val sessionId: String?,
    private val requestId: String? = UUID.randomUUID().toString(),
) {
    /**
     * Built once at construction; when the params carry no image size, SIZE_320's value is used,
     * and safeValueOf maps that value to a UserCredentialResult.
     */
    var request = UserCredentialRegistry(
        loginParams.authorizationCode,
        loginParams.codeVerifier,
        UserCredentialResult.safeValueOf(
            loginParams
                .imageSize
                ?.value
                ?: ImageSize.SIZE_320.value
        )
    )

    /**
     * Execution and mapping failures are caught below, so callers always receive a LoginResult
     * rather than an exception.
     */
    suspend fun login(): LoginResult =
        try {
            client.execute(request).run {
                // The success branch needs a response without GraphQL errors; data can still be
                // null there, which makes resolution null and falls into the else branch of the
                // when.
                if (!hasErrors()) {
                    val errRes = data
                    val resolution = errRes?.login
                    val description = ResponseDescriptions.describe(this)

                    // Only the ActionWithStructuredTracked typename counts as success; any other
                    // typename, including a null one, yields LOGIN_FAILED.
                    when (resolution?.__typename) {
                        ActionWithStructuredTracked.type.name -> {
                            // The typename matched above, so resolution is non-null at this point.
                            with(resolution!!.onSuccess) {
                                // Validate that backend response contains required non-optional fields if this method returns success
                                if (AccountDataMapper.isValid(this.account.accountFragment)) {
                                    with(AccountDataMapper.toAccountData(this.account.accountFragment)) {
                                        Log.debug(TAG, "onLoginSuccess: accountData: $this")
                                        // This is the only path that produces OK, and it carries
                                        // the mapped account data.
                                        LoginResult(CommonStatus.OK, this)
                                    }
                                } else {
                                    Log.error(TAG, "Login failed: missing critical fields $resolution")
                                    errorResult(
                                        CommonStatus.LOGIN_MISSING_FIELDS,
                                        description,
                                        null
                                    )
                                }
                            }
                        }

                        else -> {
                            Log.error(TAG, "Login failed: unknown return type: ${resolution?.__typename}")
                            errorResult(
                                CommonStatus.LOGIN_FAILED,
                                description,
                                null
                            )
                        }
                    }
                } else {
                    // The GraphQL error list is wrapped in a DefaultApolloException so that its
                    // text reaches the logged event's stack-trace field.
                    Log.error(TAG, "Login failed: ${this.errors}")
                    errorResult(
                        CommonStatus.LOGIN_FAILED,
                        ResponseDescriptions.describe(this),
                        DefaultApolloException(
                            this.errors.toString()
                        )
                    )
                }
            }
        } catch (exception: Exception) {
            Log.exception(TAG, exception, "Exception during ${request.name()}")
            errorResult(
                if (exception is ApolloNetworkException) CommonStatus.NETWORK_ERROR else CommonStatus.LOGIN_FAILED,
                null,
                exception,
            )
        }

    private fun errorResult(
        status: Status,
        description: String?,
        errorException: Exception?,
    ): LoginResult {
        // ErrorDetails receives the status code name first and then its numeric value as a string.
        logger.logEvent(
            ErrorOccurred(
                description,
                ErrorType.auth,
                requestId,
                ErrorDetails(
                    status.statusCode.name,
                    status.statusCode.value.toString(),
                    false,
                    Log.getStackTraceString(errorException),
                    null
                ),
                sessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )

        // The returned result carries only the status, with no account data.
        return LoginResult(status)
    }

    companion object {
        private const val TAG = "nf_OAuth2LoginRequest"
    }
}
