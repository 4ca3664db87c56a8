/*
 * Fetches the signup registration configuration through a GraphQL mutation on a background
 * coroutine and reports the outcome to a Listener. fetch may first remove a stored temporary
 * profile id, then builds the mutation from the device model and sends it. The reply data goes to
 * handleResponse, which requires data and its ngpSignupInit before calling onSuccess. Exceptions
 * are mapped to a status and passed to handleFailure, which records an identity error event before
 * calling onFailure. Listener callbacks run on the IO dispatcher coroutine, not on the caller's
 * thread.
 */
package com.netflix.mediaclient.service.user.signup

import android.content.Context
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.SimpleStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.DeviceInfoProvider
import com.netflix.mediaclient.service.user.UserSession
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.type.RegistrationConfigInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SignupRegistrationConfigRequest(
    val context: Context,
    val client: GraphQLClient,
    private val listener: Listener
) {
    /**
     * Callbacks are invoked from the background coroutine launched by fetch, so work that must run
     * on the main thread has to switch threads itself.
     */
    interface Listener {
        fun onSuccess(data: NgpRegistrationConfigurationMutation.Data)
        fun onFailure(status: Status)
    }

    /**
     * generateEmailV2 only decides whether the stored TEMP_PROFILE_ID is cleared; the mutation is
     * built the same way in both cases.
     */
    fun fetch(generateEmailV2: Boolean, path: UserSession) {
        // fetch returns at once, and the result arrives later through the listener.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                if (generateEmailV2) {
                    // Drop any previously stored temporary profile before requesting a new configuration.
                    path.storage.remove("TEMP_PROFILE_ID")
                }

                // The same device model string is passed both inside the input object and as the
                // mutation's second argument.
                val deviceModel = DeviceInfoProvider.getInstance(context).deviceInfo.model
                val mutation = NgpRegistrationConfigurationMutation(
                    RegistrationConfigInput(
                        deviceModel = Optional.a.c(deviceModel)
                    ),
                    deviceModel
                )

                val response = client.execute(mutation)
                // response.data can be null, and handleResponse treats that case as a failure.
                handleResponse(
                    builder = this@SignupRegistrationConfigRequest,
                    data = response.data
                )
            } catch (e: Exception) {
                // localizedMessage may be null, in which case the log line ends in the text
                // "null".
                Log.error(LOG_TAG, "Exception " + e.localizedMessage)

                // The try also covers handleResponse, so an exception thrown by onSuccess is
                // reported here as well, with the init bad-response code unless it is an
                // ApolloNetworkException.
                var statusCode = StatusCode.NGP_SIGNUP_INIT_BAD_RESPONSE
                if (e is ApolloNetworkException)
                    statusCode = StatusCode.NETWORK_ERROR

                handleFailure(
                    builder = this@SignupRegistrationConfigRequest,
                    status = SimpleStatus(statusCode)
                )
            }
        }
    }

    companion object {
        private const val LOG_TAG = "nf_signupRegistrationConfig"

        /**
         * The listener is private to the instance, so this companion helper reaches it through the
         * builder argument.
         */
        private fun handleResponse(
            builder: SignupRegistrationConfigRequest,
            data: NgpRegistrationConfigurationMutation.Data?
        ) {
            if (data == null) {
                Log.error(LOG_TAG, "NgpRegistrationConfiguration is missing data")
                // Missing-data failures go straight to the listener and skip handleFailure, so no
                // error event is recorded for them.
                builder.listener.onFailure(StatusConstants.REGISTRATION_CONFIG_MISSING_DATA)
                return
            }
            val ngpSignupInit = data.ngpSignupInit
            // A reply whose data lacks ngpSignupInit is rejected with the same status as a reply
            // with no data at all.
            if (ngpSignupInit == null) {
                Log.error(
                    LOG_TAG,
                    "NgpRegistrationConfigurationResponse is missing ngpSignupInit"
                )
                builder.listener.onFailure(StatusConstants.REGISTRATION_CONFIG_MISSING_DATA)
                return
            }

            Log.debug(LOG_TAG, "NgpRegistrationConfiguration ngpSignupInit=$ngpSignupInit")

            // The listener receives the whole Data object, not just ngpSignupInit.
            builder.listener.onSuccess(data)
        }

        // Reports the failure as an identity error event before notifying the listener.
        private fun handleFailure(builder: SignupRegistrationConfigRequest, status: Status) {
            Log.error(LOG_TAG, "NgpRegistrationConfiguration: onFailure $status")
            Logger.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.identity,
                    null,
                    ErrorDetails(
                        status.statusCode.name,
                        status.statusCode.value.toString(),
                        null,
                        null,
                        null
                    ),
                    NetflixPlatformProvider.getGamePlaySessionId(),
                    NetflixPlatformProvider.getGameSdkType(),
                    null
                )
            )
            builder.listener.onFailure(status)
        }
    }
}
