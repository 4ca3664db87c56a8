/*
 * Sends one login mutation over GraphQL and turns the reply into a LoginResult. The constructor
 * builds the mutation once from the credential parameters and keeps it in a field. execute runs it
 * on the IO dispatcher and logs an identity error event when the reply carries GraphQL errors. It
 * then reads the ngpLogin payload and branches on its __typename into success, failure, signup or
 * unknown. An ApolloException thrown by the call becomes a failed LoginResult with a network or
 * bad-response status code.
 */
package com.netflix.mediaclient.service.user.login

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.BasicStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.ImageSize as AvatarSize
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.webclient.model.leafs.game.AccountHelper as AccountDataParser
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginMutation as LoginMutation
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize as AvatarSizeType
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionRecaptchaResult as ClientInfoInput
import com.netflix.nfgsdk.internal.graphql.data.type.Exclusive as LoginCredentialsInput
import com.netflix.nfgsdk.internal.graphql.data.type.LoginFailure as LoginError
import com.netflix.nfgsdk.internal.graphql.data.type.InputKind as LoginErrorCause
import com.netflix.nfgsdk.internal.graphql.data.type.MaturityLevel as LoginSuccess
import com.netflix.nfgsdk.internal.graphql.data.type.SummarizeStatDB as SignupRequired
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The metrics client sends the mutation, and guid is passed into the mutation as its last
 * argument.
 */
class LoginRequest(
    private val metrics: GraphQLClient,
    loginParams: LoginParams.Credentials,
    private val guid: String
) {
    /**
     * Built once in init and never reassigned, so every execute call on this instance sends the
     * same mutation with the same credentials.
     */
    private val response: LoginMutation

    init {
        // presentIfNotNull makes a null country code an absent optional, so it is left out of the
        // request rather than sent as an explicit null.
        val credentials =
            LoginCredentialsInput(
                loginParams.id,
                loginParams.password,
                Optional.presentIfNotNull(loginParams.countryCode)
            )
        // Each recaptcha value is wrapped the same way, so a login without a recaptcha step omits
        // all three fields.
        val clientInfo =
            ClientInfoInput(
                Optional.presentIfNotNull(loginParams.recaptchaResponseToken),
                Optional.presentIfNotNull(loginParams.recaptchaError),
                Optional.presentIfNotNull(loginParams.recaptchaResponseTime)
            )

        // Falls back to the default avatar size when none is given
        val avatarSize = AvatarSizeType.get(
            loginParams.profileIconSize?.squareName ?: AvatarSize.SIZE_320.squareName
        )

        // Every input must be ready before this line, because the field is val and is assigned
        // only here.
        response = LoginMutation(credentials, clientInfo, avatarSize, guid)
    }

    // Reports a response carrying GraphQL errors as an identity error event
    private fun logErrorOccurred(c: ApolloResponse<LoginMutation.Data>) {
        // This repeats the caller's check, so a call on an error-free reply logs nothing.
        if (c.hasErrors()) {
            val data: LoginMutation.Data? = c.data
            val err: LoginMutation.NgpLogin? = data?.ngpLogin

            // UNKNOWN remains when data or ngpLogin is null, or when the typename matches neither
            // success nor failure.
            var status: Status = StatusConstants.UNKNOWN
            val typename: String? = err?.__typename

            // A reply can carry errors and still report success; the event is then logged with
            // status OK.
            if (typename == LoginSuccess.loginSuccess.name) {
                status = StatusConstants.OK
            } else if (typename == LoginError.objectType.name) {
                // A failure typename whose onLoginFailure fragment is null falls back to UNKNOWN
                // through the elvis.
                val inputValidationError = err?.onLoginFailure
                status = inputValidationError?.let {
                    toStatus(it.cause, it.message)
                } ?: StatusConstants.UNKNOWN
            }

            // The event records the status code's name and its numeric value as text, with the
            // whole errors list turned to a string as the message.
            Logger.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.identity,
                    null,
                    ErrorDetails(
                        status.statusCode().name,
                        status.statusCode().getValue().toString(),
                        null,
                        c.errors.toString(),
                        null
                    ),
                    NetflixPlatformProvider.gamePlaySessionId,
                    NetflixPlatformProvider.gameSdkType,
                    null
                )
            )
        }
    }

    /**
     * Chooses the branch by comparing __typename with the type names of the success, failure and
     * signup types; only the success branch fills accountData.
     */
    private fun toLoginResult(
        loginRequest: LoginMutation.NgpLogin?
    ): LoginResult {
        // Null arrives when the reply had no data or no ngpLogin field, for example a reply that
        // holds only errors.
        if (loginRequest == null) {
            Log.e("nf_loginRequest", "Login failed: no data from server")
            return LoginResult(status = StatusConstants.UNKNOWN, accountData = null)
        }

        val typename = loginRequest.__typename
        if (typename == LoginSuccess.loginSuccess.name) {
            val onLoginSuccess: LoginMutation.OnLoginSuccess? = loginRequest.onLoginSuccess
            // A success typename without its fragment gives UNKNOWN rather than a partial account.
            if (onLoginSuccess == null) {
                return LoginResult(status = StatusConstants.UNKNOWN, accountData = null)
            } else if (AccountDataParser.hasAllNames(onLoginSuccess.account.accountFields)) {
                val accountData = AccountDataParser.toAccountData(onLoginSuccess.account.accountFields)
                Log.d("nf_loginRequest", "onLoginSuccess: accountData: $accountData")
                return LoginResult(
                    status = StatusConstants.OK,
                    accountData = accountData
                )
            } else {
                // Otherwise the login counts as failed with MISSING_REQUIRED_FIELDS, even though
                // the server reported success.
                Log.e("nf_loginRequest", "Login failed: missing critical fields $loginRequest")
                return LoginResult(status = StatusConstants.MISSING_REQUIRED_FIELDS, accountData = null)
            }
        } else if (typename == LoginError.objectType.name) {
            val err: LoginMutation.OnLoginFailure? = loginRequest.onLoginFailure
            if (err == null) {
                return LoginResult(status = StatusConstants.UNKNOWN, accountData = null)
            }

            // toStatus maps the cause and also attaches the server's user-facing message, if there
            // is one.
            val status = toStatus(
                err.cause,
                err.message
            )
            Log.e(
                "nf_loginRequest",
                "Login failed: cause: ${err.cause.metric}, typename: ${loginRequest.__typename}, returned status: ${status.statusCode().name}"
            )
            return LoginResult(status = status, accountData = null)
        } else if (typename == SignupRequired.type.name) {
            val metric: LoginMutation.OnNGPSignupRequired? = loginRequest.onNGPSignupRequired
            val signupStatus = StatusConstants.SIGNUP_REQUIRED
            val resultTypename = loginRequest.__typename
            val name: String = signupStatus.statusCode().name
            Log.e("nf_loginRequest", "Login onNGPSignupRequired: $metric.signupRequiredFields.flowState}, typename: $resultTypename, returned status: $name")
            return LoginResult(
                status = StatusConstants.OK,
                accountData = null,
                signupFlowState = metric?.flowState?.signupFlowState
            )
        }
        // Any other typename, such as a type added on the server later, gives UNKNOWN.
        Log.e("nf_loginRequest", "Login failed: unknown return type: ${loginRequest.__typename}")
        return LoginResult(status = StatusConstants.UNKNOWN, accountData = null, signupFlowState = null)
    }

    companion object {
        /**
         * The StatusConstants entry only supplies a StatusCode. The message is then set on a new
         * BasicStatus, not on the constant.
         */
        private fun toStatus(cause: LoginErrorCause, userMessage: LoginMutation.Message?): Status {
            val code: StatusCode = when (cause) {
                LoginErrorCause.INCORRECT_USER_LOGIN_ID -> {
                    StatusConstants.INCORRECT_USER_LOGIN_ID
                }
                LoginErrorCause.INCORRECT_PASSWORD -> {
                    StatusConstants.INCORRECT_PASSWORD
                }
                LoginErrorCause.INACTIVE_SUBSCRIPTION -> {
                    StatusConstants.INACTIVE_SUBSCRIPTION
                }
                LoginErrorCause.THROTTLING -> {
                    StatusConstants.THROTTLED
                }
                LoginErrorCause.INELIGIBLE -> {
                    StatusConstants.INELIGIBLE
                }
                LoginErrorCause.APP_UPDATE_REQUIRED -> {
                    StatusConstants.APP_UPDATE_REQUIRED
                }
                LoginErrorCause.INCORRECT_PHONE_NUMBER -> {
                    StatusConstants.INCORRECT_PHONE_NUMBER
                }
                LoginErrorCause.UNKNOWN_ERROR -> {
                    StatusConstants.UNKNOWN
                }
                LoginErrorCause.ACCOUNT_PASSWORD_NOT_SET -> {
                    StatusConstants.ACCOUNT_PASSWORD_NOT_SET
                }
                else -> {
                    StatusConstants.GENERIC_LOGIN_ERROR
                }
            }.statusCode()

            val message: String? = userMessage?.value
            val status = BasicStatus(code)
            // A null or whitespace-only message hides the message, while a non-blank one such as
            // "Try again" makes it shown.
            status.setShowMessage(!message.isNullOrBlank())
            status.setMessage(message)
            return status
        }
    }

    /**
     * Does not throw ApolloException, because the catch below maps it to a result. Other exception
     * types still propagate to the caller.
     */
    suspend fun execute(): LoginResult {
        // The network call and the parsing run off the caller's thread, and the coroutine suspends
        // until the result is ready.
        return withContext(Dispatchers.IO) {
            return@withContext try {

                val apolloResponse: ApolloResponse<LoginMutation.Data> =
                    metrics.mutate(response)
                // Logging does not stop the flow: data that came with errors is still mapped, so
                // such a reply can still produce OK.
                if (apolloResponse.hasErrors()) {
                    logErrorOccurred(apolloResponse)
                }

                toLoginResult(apolloResponse.data?.ngpLogin)
            } catch (e: ApolloException) {
                // Any ApolloException other than a network one, such as a parse failure, keeps
                // this bad-response code.
                var errorServerCode: StatusCode = StatusCode.USER_SIGNIN_AUI_DGS_BAD_RESPONSE
                Log.e("nf_loginRequest", "ApolloException ${e.localizedMessage}")

                // ApolloNetworkException is a subtype of ApolloException, so it is narrowed here
                // to the general network error code.
                if (e is ApolloNetworkException) {
                    errorServerCode = StatusCode.NET_GENERAL_NETWORK_ERROR
                }
                LoginResult(status = BasicStatus(errorServerCode), accountData = null)
            }
        }

    }


}
