/*
 * Loads the NGP login configuration with a GraphQL query in a new coroutine on the IO dispatcher
 * and delivers the outcome through the Callback. fetchLoginConfig runs the query, and handleData
 * checks that the data, its ngpLoginConfiguration and its countries are all present before calling
 * onData. If any of them is missing, it calls onError with a missing-data status. Thrown
 * exceptions go to handleFailure, which logs a SignedInFailedWithErrors event before calling
 * onError. Callbacks run on an IO dispatcher thread, not on the caller's thread.
 */
package com.netflix.mediaclient.service.user.request

import android.content.Context
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.SimpleStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fetches the NGP login configuration on the IO dispatcher and reports it to a [Callback].
 */
class NgpLoginConfigRequest(
    @JvmField var context: Context,
    val client: GraphQLClient,
    private val callback: Callback
) {

    /**
     * On the normal path one of these is called once per fetch. If onData itself throws, the
     * exception is caught in fetchLoginConfig and onError follows.
     */
    interface Callback {
        fun onData(data: NgpLoginConfigurationQuery.Data)
        fun onError(status: Status)
    }

    private fun handleFailure(status: Status) {
        Log.error(TAG, "NgpSSOLoginRequest: onFailure $status")
        // The details hold the code's name first and its numeric value second, and the auth type
        // is always password.
        Logger.logEvent(
            SignedInFailedWithErrors(
                ErrorDetails(
                    status.statusCode().name,
                    status.statusCode().value.toString(),
                    null,
                    null,
                    null
                ),
                AuthType.password
            )
        )
        callback.onError(status)
    }

    fun fetchLoginConfig() {
        // Each call creates its own scope that is not tied to any lifecycle, and the launched Job
        // is not kept, so the fetch cannot be cancelled from this class.
        CoroutineScope(Dispatchers.IO).launch {

            try {
                val query = NgpLoginConfigurationQuery()
                val response = client.query(query)
                handleData(response.data)
            } catch (exception: Exception) {
                Log.error(TAG, "Exception ${exception.localizedMessage}")
                // ApolloNetworkException maps to NETWORK_ERROR, and any other exception, including
                // one thrown from a callback, maps to NGP_LOGIN_CONFIG_BAD_RESPONSE.
                handleFailure(
                    SimpleStatus(
                        if (exception is ApolloNetworkException) {
                            StatusCode.NETWORK_ERROR
                        } else {
                            StatusCode.NGP_LOGIN_CONFIG_BAD_RESPONSE
                        }
                    )
                )
            }
        }
    }

    /**
     * The checks run in order, and the first missing piece decides the result. These missing-data
     * paths call onError directly, without the analytics event that handleFailure sends.
     */
    private fun handleData(data: NgpLoginConfigurationQuery.Data?) {
        if (data == null) {
            Log.error(
                TAG,
                "NgpLoginConfigurationResponse is missing data",
            )
            callback.onError(StatusConstants.NGP_LOGIN_CONFIG_RESPONSE_MISSING_DATA)
            return
        }

        if (data.ngpLoginConfiguration == null) {
            Log.error(
                TAG,
                "NgpLoginConfigurationResponse is missing acquisitionLoginConfiguration",
            )
            callback.onError(StatusConstants.NGP_LOGIN_CONFIG_RESPONSE_MISSING_DATA)
            return
        }
        Log.debug(
            TAG,
            "NgpLoginConfigurationResponse acquisitionLoginConfiguration=${data.ngpLoginConfiguration}",
        )

        if (data.countries == null) {
            Log.error(
                TAG,
                "NgpLoginConfigurationResponse are missing in countries",
            )
            callback.onError(StatusConstants.NGP_LOGIN_CONFIG_RESPONSE_MISSING_DATA)
            return
        }

        callback.onData(data)
    }

    companion object {
        private const val TAG = "nf_loginConfig"
    }

}
