/*
 * Sends the signup account-confirm GraphQL mutation for one profile and client and turns the
 * outcome into a SignupResult. execute builds the mutation from the constructor fields and sends
 * it through the GraphQLClient. A reply is passed to Factory.success only when it carries both a
 * signup flow state and an account; any other reply becomes a missing-data Failure. Exceptions
 * thrown while sending the request or reading the reply go through handleFailure, which logs them,
 * records an identity error event and returns Factory.failure.
 */
package com.netflix.mediaclient.service.user.signup

import android.content.Context
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogEntry
import com.netflix.mediaclient.LogTagHolder
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.SimpleStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.Sysconf as NgpSignupAccountConfirmMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize as ImageSize
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields

class SignupAccountConfirmRequest(
    var context: Context,
    var client: GraphQLClient,
    var profileId: String,
    var clientId: String,
    private val inputFields: NGPSignupAccountConfirmInputFields
) {

    suspend fun execute(): SignupResult {
        // This try covers only building and sending the mutation, and its catch returns from
        // execute, so response is always assigned past this point.
        val response: ApolloResponse<NgpSignupAccountConfirmMutation.Data> = try {
            val query = NgpSignupAccountConfirmMutation(
                profileId,
                inputFields,
                ImageSize.SQUARE_320,
                clientId
            )
            client.execute(query)
        } catch (e: Exception) {
            return handleFailure(e)
        }

        try {
            // If data is null, ngpSignupAccountConfirm is missing or either field is null, the
            // check fails and the code falls through to the missing-data failure.
            if (response.data?.ngpSignupAccountConfirm?.signupFlowState != null && response.data?.ngpSignupAccountConfirm?.account != null) {
                // signupFlowState was just checked to be non-null, so Factory.success returns a
                // Success here; accountFields can still be null if the account carries none.
                return SignupResult.Factory.success(
                    signupFlowState = response.data!!.ngpSignupAccountConfirm?.signupFlowState,
                    accountFields = response.data!!.ngpSignupAccountConfirm?.account?.accountFields
                )
            }
            Log.error(logTag, "NgpSignupAccountConfirmMutation is missing data")
            return SignupResult.Failure(StatusConstants.NGP_SIGNUP_ACCOUNT_CONFIRM_RESPONSE_MISSING_DATA, null)
        } catch (e: Exception) {
            // This catch covers exceptions raised while reading the response or inside
            // Factory.success, so execute returns a result for any Exception rather than throwing
            // it.
            return handleFailure(e)
        }
    }

    /**
     * Because the interface is sealed, a when over a SignupResult is exhaustive with just Success
     * and Failure.
     */
    sealed interface SignupResult {
        class Success(
            val signupFlowState: SignupFlowState?,
            val accountFields: AccountFields?
        ) : SignupResult {

            /**
             * Two Success values are equal when both fields are equal, with null equal only to
             * null.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Success) return false

                if (signupFlowState != other.signupFlowState) return false
                if (accountFields != other.accountFields) return false

                return true
            }

            override fun hashCode(): Int {
                // Null fields hash as 0; for example, a Success with both fields null has hash 31
                // * 0 + 0 = 0.
                var result = signupFlowState?.hashCode() ?: 0
                result = 31 * result + (accountFields?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "Success(signupFlowState=$signupFlowState, accountFields=$accountFields)"
            }
        }

        /**
         * signupFlowState is optional, and every Failure built in this file passes null for it.
         */
        class Failure(
            val status: Status,
            val signupFlowState: SignupFlowState?
        ) : SignupResult {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Failure) return false

                if (status != other.status) return false
                if (signupFlowState != other.signupFlowState) return false

                return true
            }

            override fun hashCode(): Int {
                // status is non-null, so its hash always seeds the result before the flow state is
                // mixed in.
                var result = status.hashCode()
                result = 31 * result + (signupFlowState?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "Failure(status=$status, signupFlowState=$signupFlowState)"
            }
        }

        /**
         * Builds results and logs each one, so callers get consistent logging without logging
         * themselves.
         */
        object Factory {
            fun success(
                signupFlowState: SignupFlowState?,
                accountFields: AccountFields?
            ): SignupResult {
                // A null flow state is never returned as a Success; it is downgraded to a Failure
                // with the same missing-data status that execute uses.
                if (signupFlowState == null) {
                    Log.error(
                        SignupAccountConfirmRequest.logTag,
                        "NgpSignupAccountConfirmMutation signupFlowState is missing"
                    )
                    return Failure(StatusConstants.NGP_SIGNUP_ACCOUNT_CONFIRM_RESPONSE_MISSING_DATA, null)
                }
                Log.debug(SignupAccountConfirmRequest.logTag, "NgpSignupAccountConfirmMutation signupFlowState: $signupFlowState")

                return Success(signupFlowState, accountFields)
            }

            /**
             * Every failure made here carries no flow state, whatever the cause.
             */
            fun failure(status: Status): SignupResult {
                Log.error(SignupAccountConfirmRequest.logTag, "NgpSignupAccountConfirmMutation: onFailure $status")
                return Failure(status, null)
            }
        }
    }

    // Logs the exception, reports it as an identity error event and maps it to a failure result.
    private fun handleFailure(e: Exception): SignupResult {
        val msg = "Exception during execute"
        val logData = LogEntry()
        logData.message = msg
        logData.throwable = e
        // Uses the entry's own tag if it has one, otherwise the class log tag.
        val tag = logData.tag ?: logTag
        // throwable was just set to e, so the exception branch runs; the message-only branch is a
        // fallback for a null throwable.
        logData.throwable?.let {
            Log.exception(tag, it, logData.message)
        } ?: logData.message?.let {
            Log.error(tag, it)
        }
        var statusCode = StatusCode.NGP_SIGNUP_ACCOUNT_CONFIRM_BAD_RESPONSE
        // Only ApolloNetworkException maps to NETWORK_ERROR; every other exception, including
        // failures while reading the reply, maps to the bad-response code.
        if (e is ApolloNetworkException)
            statusCode = StatusCode.NETWORK_ERROR
        // The error details record the status code's name and its string form; the remaining
        // detail fields stay null.
        val errorDetails = ErrorDetails(
            statusCode.name, statusCode.toString(), null, null, null
        )
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.identity,
                null,
                errorDetails,
                NetflixPlatformProvider.getGamePlaySessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
        return SignupResult.Factory.failure(SimpleStatus(statusCode))
    }

    /**
     * The companion supplies the logTag used both here and by the nested Factory.
     */
    companion object : LogTagHolder("nf_signupAccountConfirmRequest")
}
