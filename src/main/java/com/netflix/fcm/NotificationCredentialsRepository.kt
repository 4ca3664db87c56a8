/*
 * Supplies the Firebase credentials used for notifications by starting two lookups at once: stored
 * JSON in preferences and a GraphQL fetch that writes any credentials it gets back under that same
 * preference key. getCredentials prefers the stored copy and falls back to the server result. It
 * logs which source was used, and reports a notFound event when neither lookup yields a value.
 */
package com.netflix.fcm

import android.content.Context
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.PushCredentialsRequestedStatus
import com.netflix.cl.model.event.discrete.PushCredentialsRequested
import com.netflix.fcm.credentials.NotificationCredentialsFetcher
import com.netflix.games.cl.ClLogger
import com.netflix.games.internal.Outcome
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.util.PreferenceUtils as PrefsStore
import com.netflix.mediaclient.util.GsonUtils.getGson as gson
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient as GraphQlOperation
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class NotificationCredentialsRepository(
    private val context: Context,
    private val graphQlOperation: GraphQlOperation,
    private val clLogger: ClLogger
) {
    // Retrieve the notification credentials from both local storage and server and return the one that has non-null value
    // Prefer the local storage if both are available
    suspend fun getCredentials(): FirebaseCredentials? {
        // Kotlin needs an initial value because the variable is assigned inside the coroutineScope
        // lambda; the local await below replaces it before it is read.
        var result: Outcome<FirebaseCredentials> = Outcome.error(
            StatusCode.NOTIFICATION_FIREBASE_CREDENTIALS_NOT_FOUND,
            "Firebase credentials not found"
        )
        // Both lookups start together, and coroutineScope does not return until the server fetch
        // has also finished. So even when the stored copy wins, a successful fetch still refreshes
        // it in preferences.
        coroutineScope {
            val localOutcome = async {
                readStoredCredentials()
            }
            val serverOutcome = async {
                fetchFromServer()
            }
            Log.d("nf_NotificationCredentialsRepo", "Awaiting credentials from local storage.")
            result = localOutcome.await()
            result.value?.let {
                Log.d("nf_NotificationCredentialsRepo", "Using notification credentials from local storage.")
                clLogger.log(PushCredentialsRequested(null, PushCredentialsRequestedStatus.local))
                // This leaves only the lambda; result still holds the local value for the return
                // after the scope.
                return@coroutineScope
            }
            Log.d("nf_NotificationCredentialsRepo", "Awaiting credentials from server")
            result = serverOutcome.await()
            result.value?.let {
                Log.d("nf_NotificationCredentialsRepo", "Using notification credentials from server.")
                clLogger.log(PushCredentialsRequested(null, PushCredentialsRequestedStatus.remote))
            }
        }
        result.value?.let {
            Log.d("nf_NotificationCredentialsRepo", "Returning notification credentials")
            return it
        }
        // This is reached when the chosen outcome has no value. Only an outcome flagged as an
        // error is reported, as a notFound event whose details carry its message and status name.
        if (result.error.isError) {
            result.error.let {
                Log.e("nf_NotificationCredentialsRepo", "Get notification credentials error $it")
                val errorDetails = ErrorDetails(
                    it.message,
                    it.status.name,
                    false,
                    null,
                    null
                )
                clLogger.log(
                    PushCredentialsRequested(
                        errorDetails,
                        PushCredentialsRequestedStatus.notFound
                    )
                )
            }
        }
        return null
    }

    private suspend fun fetchFromServer(): Outcome<FirebaseCredentials> {
        val result = NotificationCredentialsFetcher(graphQlOperation).fetch()
        result.value?.let {
            val cachedCredentials = gson().toJson(result.value)
            // This is the same key that readStoredCredentials reads, so the next call can use this
            // copy without waiting for the server.
            PrefsStore.putString(context, "notifications_config_v2", cachedCredentials)
            Log.d("nf_NotificationCredentialsRepo", "Saved notification credentials to local storage")
        }
        return result
    }

    private fun readStoredCredentials(): Outcome<FirebaseCredentials> {
        try {
            val storedCredentials =
                PrefsStore.getString(context, "notifications_config_v2", null)
            // A missing or empty stored string counts as absent and falls through to the not-found
            // error.
            if (!storedCredentials.isNullOrEmpty()) {
                return Outcome.success(
                    gson().fromJson(
                        storedCredentials,
                        FirebaseCredentials::class.java
                    )
                )
            }
        } catch (ignore: Exception) {
        }

        return Outcome.error(
            StatusCode.NOTIFICATION_FIREBASE_CREDENTIALS_NOT_FOUND,
            "Firebase credentials not found in local storage"
        )
    }

    companion object {

    }
}
