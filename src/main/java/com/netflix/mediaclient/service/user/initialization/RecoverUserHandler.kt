/*
 * Recovers a user whom MSL no longer knows by means of saved re-authorization data. If that data
 * exists and its diff equals userId, a coroutine on the inherited IO scope runs a
 * CredentialsRefreshRequest, then moves to the main dispatcher to store profiles and the user id,
 * restore the current profile, run the SSO helper and initialize the user agent. If the data is
 * missing or belongs to another user, or the refresh status is not OK, the user is cleared and
 * userState is completed. start relies on onUserState having set userState first.
 */
package com.netflix.mediaclient.service.user.initialization

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.ServiceProvider
import com.netflix.mediaclient.service.user.ProfileAction
import com.netflix.mediaclient.service.user.request.CredentialsRefreshRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The class that will be started when event point to last known user (user that was logged in
 * before, but MSL does not have user in the MSL store data)
 */
class RecoverUserHandler(
    serviceProvider: ServiceProvider,
    private val userId: String
) : UserInitHandler(serviceProvider) {

    override fun start() {
        Log.d(TAG, "User is NOT know to MSL, check if re-authorization data exist!")

        //try to recover user with re-auth data if exist!!
        val reAuthData = mslAgent().loadReAuthData()
        //recover only when the re-auth data belongs to the last known user
        if (reAuthData != null && userId == reAuthData.diff) {

            Log.d(TAG, "recoverUserWithMslAuthData:: recover user state with msl auth data")

            // This launch uses the handler's IO coroutine context, so the refresh request runs off
            // the main thread.
            launch {
                val credentials: com.netflix.msl.j.diff = com.netflix.msl.j.equals(reAuthData.getMetric, reAuthData.set)
                val profileSystemMetrics = CredentialsRefreshRequest(mslAgent().mslClient())
                val result = profileSystemMetrics.execute()
                // Account changes and the completion of userState happen on the main dispatcher.
                withContext(Dispatchers.Main) {
                    val metricsCollectorBuilder = userAgent().userAccount()

                    // On a non-OK status, return@withContext leaves only this block, but nothing
                    // follows it in the launch, so the recovery steps below are skipped.
                    if (result.status() != StatusCode.OK) {
                        Log.e(TAG, "Failed to refresh credentials using " + credentials.javaClass.simpleName)
                        userAgent().clearUser()
                        userState.complete(CommonStatus.DRM_FAILURE_MEDIADRM_GET_KEY_REQUEST)
                        return@withContext
                    }
                    Log.d(TAG, "User recovery success using " + credentials.javaClass.simpleName)
                    val profile = result.accountData()

                    // If accountData() returns null, setProfiles gets null.
                    metricsCollectorBuilder.setProfiles(profile?.profiles())
                    // This saves the same id as userId, since the check above required them to be
                    // equal.
                    metricsCollectorBuilder.userIdStore().save(reAuthData.diff)

                    // A profile is restored only when the account has a current profile after
                    // setProfiles.
                    if (metricsCollectorBuilder.currentProfile() != null) {
                        metricsCollectorBuilder.setUser(userId, ProfileAction.restoreProfile)
                    }

                    val metricsCollector = userAgent().ssoHelper()
                    metricsCollector.execute()

                    initializeUserAgent()
                }
            }

        } else {
            // Here userState is completed synchronously within start, with no coroutine.
            Log.i(TAG, "Restore data not found for %s, leave user in logout state", userId)
            userAgent().clearUser()
            userState.complete(CommonStatus.DRM_FAILURE_MEDIADRM_GET_KEY_REQUEST)
        }
    }

    companion object {
        private const val TAG = "nf_userAgent_init_LastKnownUserIsNoyValid"
    }
}
