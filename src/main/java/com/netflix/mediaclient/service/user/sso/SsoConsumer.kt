/*
 * Redeems an SSO token through the ConsumeSsoQuery GraphQL call and turns the reply into an
 * SSOLoginResult of account data plus a status. fetch runs the query, branches on the payload's
 * errorCode, and either maps the success user through AccountDataMapper or maps the error code
 * through mapError. Each failed path logs a SignedInFailedWithErrors event with AuthType.sso. A
 * reply that fits neither branch, lacks its expected part, or throws ends in handleException,
 * which returns a null account with a fallback status.
 */
package com.netflix.mediaclient.service.user.sso

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusFactory
import com.netflix.mediaclient.android.app.StatusImpl
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.mediaclient.service.webclient.model.leafs.game.AccountDataMapper
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.ConsumeSsoQuery
import com.netflix.nfgsdk.internal.graphql.data.type.ImageDimension
import com.netflix.nfgsdk.internal.graphql.data.type.SavePlayerHandleError
import com.netflix.nfgsdk.internal.graphql.data.type.ServePlayerAutoGenHandle
import com.netflix.nfgsdk.internal.graphql.data.type.ShowParentalGateEnd

class SsoConsumer(
    private val token: String,
    private val sessionId: String?,
    private val client: GraphQlClient,
    private val logger: ClLogger
) {
    /**
     * Built once at construction with the SQUARE_320 image size; fetch reads this field on each
     * call, so reassigning it changes what later fetches send.
     */
    @JvmField
    var query: ConsumeSsoQuery =
        ConsumeSsoQuery(token, ImageDimension.SQUARE_320, sessionId)

    /**
     * Exceptions from execute, response parsing or the `!!` dereferences are all caught below, so
     * callers always get a result object.
     */
    suspend fun fetch(): SSOLoginResult {
        return try {
            val response =
                client.execute(query, forceNetwork = true)
            val data: ConsumeSsoQuery.Data = response.a()
            val consume: ConsumeSsoQuery.ConsumeSso? = data.consumeSso()
            // Dispatch on the GraphQL type name of the consumeSso payload
            when (consume?.errorCode()) {
                ShowParentalGateEnd.type.a() -> {
                    // If success() is null the let is skipped and control falls through to
                    // handleException(null), giving StatusFactory.DEFAULT rather than a success.
                    consume!!.success()?.let {
                        return SSOLoginResult(
                            AccountDataMapper.map(it.user().accountFields()),
                            StatusFactory.SUCCESS
                        )
                    }
                }

                ServePlayerAutoGenHandle.type.a() -> {
                    consume!!.error()?.let {
                        // The status depends only on the error code; a non-null reason message is
                        // attached and makes the status retriable.
                        val status: StatusImpl = mapError(code = it.code(), detail = it.reason())
                        Log.warn(
                            "nf_sso_ConsumeSSO",
                            "got error. cause=${it.code().rawValue()} status=$status"
                        )
                        logger.log(
                            SignedInFailedWithErrors(
                                ErrorDetails(
                                    it.code().name,
                                    status.statusCode().value.toString(),
                                    null,
                                    null,
                                    null
                                ),
                                AuthType.sso
                            )
                        )
                        return SSOLoginResult(null, status)
                    }
                }

                else -> Log.warn("nf_sso_ConsumeSSO", "Unknown return type ${consume?.errorCode()}")
            }
            // Reached only when no branch returned, for example an unrecognised errorCode or a
            // matching branch whose payload part is null.
            handleException(null)
        } catch (e: Exception) {
            handleException(e)
        }

    }

    companion object {
        private fun mapError(
            code: SavePlayerHandleError,
            detail: ConsumeSsoQuery.ErrorInfo?
        ): StatusImpl {
            // Example: TOKEN_INVALID with a reason whose message is non-null gives
            // CONSUME_SSO_TOKEN_INVALID carrying that message and marked retriable; with a null
            // reason or message the status keeps its defaults. Codes other than the three listed
            // map to USER_SIGNIN_FAILURE_DEFAULT.
            return when (code) {
                SavePlayerHandleError.INELIGIBLE -> StatusImpl(StatusCode.USER_SIGNIN_FAILURE_INELIGIBLE)
                SavePlayerHandleError.TOKEN_INVALID -> StatusImpl(StatusCode.CONSUME_SSO_TOKEN_INVALID)
                SavePlayerHandleError.APP_UPDATE_REQUIRED -> StatusImpl(StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED)
                else -> StatusImpl(StatusCode.USER_SIGNIN_FAILURE_DEFAULT)
            }.apply {
                detail?.message()?.let {
                    setMessage(it)
                    setRetriable(true)
                }
            }
        }
    }

    /**
     * Shared failure exit for fetch, where e is null when the reply was unusable rather than
     * thrown. Only ApolloNetworkException becomes NETWORK_ERROR.
     */
    private fun handleException(e: Exception?): SSOLoginResult {
        Log.error(
            "nf_sso_ConsumeSSO",
            e?.localizedMessage ?: "",
            e
        )
        val status = when (e) {
            is ApolloNetworkException -> StatusImpl(StatusCode.NETWORK_ERROR)
            else -> StatusFactory.DEFAULT
        }
        // Without an exception the event uses the status code's name as its message and leaves the
        // stack trace slot null.
        logger.log(
            SignedInFailedWithErrors(
                ErrorDetails(
                    e?.message ?: status.statusCode().name,
                    status.statusCode().value.toString(),
                    null,
                    e?.stackTraceToString(),
                    null
                ),
                AuthType.sso
            )
        )
        return SSOLoginResult(null, status)
    }

    /**
     * accountData is non-null only on the success branch of fetch; every other result pairs null
     * with a failure status.
     */
    data class SSOLoginResult(
        val accountData: AccountData?,
        val status: Status
    )
}
