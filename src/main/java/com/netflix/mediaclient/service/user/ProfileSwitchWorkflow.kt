/*
 * Base for profile-switch workflows that run as a CoroutineScope on Dispatchers.IO unless another
 * context is given. Subclasses supply switchProfile, and selectProfile is the shared finishing
 * step: it notifies the user agent's listeners and builds the result from the profile manager's
 * current profile. profileManager is taken from the user agent when the object is built.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class ProfileSwitchWorkflow(
    val userAgent: UserAgentImpl,
    override val coroutineContext: CoroutineContext = Dispatchers.IO
) : CoroutineScope {

    abstract suspend fun switchProfile(
        profileGuid: String?,
        source: String?
    ): UserAgent.ProfileSelectionResult

    /**
     * Notifies the user status listeners that the profile selection ended with the given status.
     *
     * @param status The status of the operation.
     * @return The result of the profile selection operation.
     */
    suspend fun selectProfile(
        status: Status,
        initalisePproductParams: String? = null
    ): UserAgent.ProfileSelectionResult {
        // This forces IO for the notification block even if the workflow was built with another
        // coroutineContext.
        return withContext(Dispatchers.IO) {
            profileManager.getCurrentProfile()?.profileGuid
            Log.d(
                TAG,
                "selectProfileEnded with status: $status, current profile name is: ${profileManager.getCurrentProfile()?.profileName}"
            )
            // Every listener receives onProfileChangeStarting before any listener receives
            // onProfileChange.
            userAgent.getUserStatusListeners().forEach {
                it.onProfileChangeStarting(!status.isError())
            }
            userAgent.getUserStatusListeners().forEach {
                it.onProfileChange(!status.isError())
                // The ready callback fires only for a successful status while the user agent
                // reports the profile ready, and it comes right after that listener's
                // onProfileChange.
                if (status.isSuccess() && userAgent.isProfileReadyToUse)
                    it.onCurrentProfileReadyToUse()
            }
            // The current profile is read again here, so the result reflects the manager after all
            // listeners have run.
            UserAgent.ProfileSelectionResult(
                status,
                profileManager.getCurrentProfile(),
                null
            )
        }
    }

    /**
     * Source of the current user profile.
     */
    val profileManager = userAgent.getProfileManager()

    companion object {
        private const val TAG = "nf_ProfileSwitchWorkflow"
    }
}
