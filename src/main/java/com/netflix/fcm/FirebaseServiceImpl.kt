/*
 * Wraps Firebase setup for the Netflix Games SDK: initialize builds a named FirebaseApp from
 * supplied credentials, verifySetup inspects the host app's manifest services for conflicting
 * Firebase messaging services, and fetchToken asks that named app for an FCM registration token.
 * The initialized flag is the only shared state; initialize must succeed before fetchToken or
 * isEnabled report anything but disabled. fetchToken hands its continuation to
 * TokenCompleteListener, which resumes it with the token or a failure status.
 */
package com.netflix.fcm

import android.content.Context
import android.content.pm.PackageManager
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.netflix.games.internal.NetflixStatusWithData
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class FirebaseServiceImpl : FirebaseService {
    /**
     * Set to true only after FirebaseApp.initializeApp returns without throwing, and never reset
     * to false afterwards.
     */
    private var initialized = false

    override suspend fun fetchToken(): NetflixStatusWithData<String> {
        if (!initialized)  {
            Log.i(TAG, "Token refresh disabled.")
            // Returns at once without suspending, so callers get the initialization-failed status
            // rather than a token wait.
            return NetflixStatusWithData.statusOnly(StatusCode.NOTIFICATION_FIREBASE_INITIALIZATION_FAILED)
        }

        return suspendCancellableCoroutine { cont ->
            try
            {
                // The name must match the one passed to initializeApp; if no app of that name
                // exists, Firebase throws IllegalStateException, handled below.
                val firebaseApp = FirebaseApp.getInstance("NetflixGamesFirebase")
                val firebaseMessaging = firebaseApp.get(FirebaseMessaging::class.java)

                // The coroutine stays suspended until TokenCompleteListener resumes it with either
                // the token or a failure.
                firebaseMessaging.token.addOnCompleteListener(
                    TokenCompleteListener(cont)
                )
            } catch (e: IllegalStateException)
            {
                Log.e(TAG, e, "Error fetching FCM token")
                // Resumes directly with the get-token error, keeping the exception as the
                // failure's cause.
                cont.resume(
                    NetflixStatusWithData.failure(
                        StatusCode.NOTIFICATION_FIREBASE_GET_TOKEN_ERROR,
                        null,
                        e
                    )
                )
            }
        }
    }

    override fun verifySetup(context: Context): NetflixStatusWithData<Unit> {
        try {
            val firebaseService = NgpMessagingService::class.java

            val packageManager = context.packageManager

            val packageName = context.packageName

            val packageInfo =
                packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_SERVICES
                )

            // Keeps only declared services that are proper subclasses of FirebaseMessagingService;
            // the base class itself is dropped, and a service class that cannot be loaded makes
            // Class.forName throw into the catch below.
            val firebaseServices =
                if (packageInfo != null && packageInfo.services != null) {
                    packageInfo.services!!
                        .map { Class.forName(it.name) } // will throw an exception if the class is undefined
                        .filterNot { it.name == FirebaseMessagingService::class.java.name } // filter out the base Firebase messaging service
                        .filter { FirebaseMessagingService::class.java.isAssignableFrom(it) }
                } else {
                    emptyList<Class<out FirebaseMessagingService>>()
                }

            // Passes only when exactly one service exists and it is an NgpMessagingService
            // subtype; for example, [NgpMessagingService, OtherService] gives a total of 2 and
            // fails, and [OtherService] gives an NgpMessagingService count of 0 and fails.
            if (firebaseServices.count { firebaseService.isAssignableFrom(it) } != 1 ||
                firebaseServices.count() != 1
            ) {
                // We have either 1. more than 1 Firebase messaging service (including the NGP
                // messaging service) or 2. exactly 1 Firebase messaging service that isn't
                // the NGP messaging service
                val badServices =
                    firebaseServices
                        .filterNot { firebaseService.isAssignableFrom(it) }
                        .joinToString(",") { it.name }

                // The message lists only the services that are not NgpMessagingService subtypes,
                // joined by commas, such as "OtherService".
                return NetflixStatusWithData.statusOnly(
                    StatusCode.NOTIFICATION_DUPLICATE_FIREBASE_MESSAGING_SERVICE,
                    "Conflicting FirebaseMessagingService setup(s) detected ($badServices). " +
                            "Remove the conflicts to allow proper messaging onboarding."
                )
            } else {
                Log.i(TAG, "NGP Messaging service properly configured.")
                return NetflixStatusWithData.success(Unit)
            }
        } catch (exception: Exception) {
            // Any exception, such as a missing package or an unloadable class, is logged and
            // treated as a correct setup, so it never blocks onboarding.
            Log.i(
                TAG,
                exception,
                "Exception thrown while verifying Firebase setup. Assuming setup is correct."
            )
            return NetflixStatusWithData.success(Unit)
        }
    }

    override fun initialize(context: Context, credentials: FirebaseCredentials?): NetflixStatusWithData<Unit> {
        if (credentials != null) {
            Log.i(TAG, "Starting Firebase initialization...")

            //initializes firebase using various unique tokens as part of its initialization.
            try {
                // Registers the app under a fixed name. Firebase throws IllegalStateException if
                // that name is already registered, so a second call returns failure while
                // initialized stays true from the first.
                FirebaseApp.initializeApp(context,
                    FirebaseOptions.Builder()
                        .setApiKey(credentials.apiKey)
                        .setApplicationId(credentials.applicationId)
                        .setProjectId(credentials.projectId)
                        .setGcmSenderId(credentials.gcmSenderId)
                        .build(),
                    "NetflixGamesFirebase")
                // Reached only when initializeApp did not throw, so fetchToken can rely on the
                // named app existing.
                initialized = true
                Log.i(TAG, "Firebase initialized")
                return NetflixStatusWithData.success(Unit)
            } catch (e: IllegalStateException)
            {
                return NetflixStatusWithData.failure(
                    StatusCode.NOTIFICATION_FIREBASE_INITIALIZATION_FAILED,
                    null,
                    e
                )
            }

        } else {
            // Without credentials Firebase is not initialized and a "credentials not found" failure is reported.
            return NetflixStatusWithData.statusOnly(StatusCode.NOTIFICATION_FIREBASE_CREDENTIALS_NOT_FOUND)
        }
    }

    /**
     * Reflects only whether initialize succeeded at least once.
     */
    override val isEnabled: Boolean
        get() = initialized

    companion object {
        private const val TAG = "nf_FirebaseServiceImpl"
    }
}
