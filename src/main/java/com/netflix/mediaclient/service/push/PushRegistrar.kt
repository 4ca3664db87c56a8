/*
 * Sends the device's push token and its current notification settings to the server through a
 * GraphQL mutation, then reports the outcome through Callback. registerPushConsent starts the
 * request on an IO coroutine and returns at once. A response goes to handleRegisterResponse, while
 * a thrown exception is mapped to a status and passed to handleRegisterFailure. Callback methods
 * therefore run on a background thread, and each request ends in a call to onSuccess or onFailure.
 */
package com.netflix.mediaclient.service.push

import android.content.Context
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.fcm.ManifestFlags
import com.netflix.games.messaging.core.NotificationManager
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.BasicStatus
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.util.DeviceUtils
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.RegisterPushConsentMutation
import com.netflix.mediaclient.util.PackageInfoUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PushRegistrar(
    private val token: String,
    @JvmField var context: Context,
    private val client: GraphQLClient,
    private val messaging: NotificationManager,
    private val callback: Callback
) {

    /**
     * Both values are set once in init: version is sent with every mutation, and deviceId is read
     * from the context when the object is constructed.
     */
    val deviceId: String
    val version: String

    interface Callback {
        fun onSuccess()
        fun onFailure(status: Status)
    }

    init {
        deviceId = DeviceUtils.getDeviceId(context)
        version = "1.9.1"
    }

    /**
     * Returns no Job, so the caller learns the result only through callback.
     */
    fun registerPushConsent() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The first argument is the constructor's token property, because this local is
                // not in scope inside its own initializer. The four notification flags are read at
                // call time, so they match the settings when the request starts.
                val token = RegisterPushConsentMutation(
                    token,
                    PackageInfoUtils.getVersionName(context),
                    version,
                    ManifestFlags.isMessagingEasyModeEnabled(),
                    messaging.areNotificationsEnabled(),
                    messaging.areBadgesEnabled(),
                    messaging.isSoundEnabled(),
                    messaging.isVibrationEnabled()
                )

                val response = client.mutate(token)
                // dataOrThrow throws when the response has no data, and the catch below reports
                // that as PUSH_FAILED_TO_REGISTER_TOKEN.
                handleRegisterResponse(response.dataOrThrow())
            } catch (e: Exception) {
                // Only network-layer failures become NETWORK_ERROR; any other exception becomes
                // PUSH_FAILED_TO_REGISTER_TOKEN.
                val status = when (e) {
                    is ApolloNetworkException -> BasicStatus(StatusCode.NETWORK_ERROR)
                    else -> BasicStatus(StatusCode.PUSH_FAILED_TO_REGISTER_TOKEN)
                }
                return@launch handleRegisterFailure(status)
            }
        }
    }

    /**
     * Only the first info entry decides the result. For example, infos [success=true,
     * success=false] counts as success, while an empty list or a null first entry counts as
     * failure.
     */
    private fun handleRegisterResponse(response: RegisterPushConsentMutation.Data) {
        val infoList = response.registerPushConsent.infos
        // A null list fails with PushRegisterFailed without going through handleRegisterFailure,
        // so this path logs its own message.
        if (infoList == null) {
            Log.e(TAG_PUSH_REGISTER, "pushResponse missing infos")
            callback.onFailure(CommonStatus.PushRegisterFailed)
        } else if (infoList.isNotEmpty() && infoList[0]?.success == true) {
            callback.onSuccess()
        } else {
            Log.e(TAG_PUSH_REGISTER, "response infoList is not successful")
            handleRegisterFailure(CommonStatus.PushRegisterFailed)

        }
    }

    private fun handleRegisterFailure(status: Status) {
        Log.e(TAG_PUSH_REGISTER, "registerPushConsent: onFailure $status")
        callback.onFailure(status)
    }

    companion object {
        const val TAG_PUSH_REGISTER = "nf_push_register"
    }
}
