/*
 * Switches to another profile online on the IO dispatcher. switchProfile checks that the profile
 * exists, that its id is non-null and that a credential user id is present. It then records the
 * request metric, saves credentials, sends a ProfileSwitchRequest and passes the result to
 * handleSwitchResult. That helper updates and saves the profile on success, keeps the failing
 * status for an authentication error or when a user id token exists, and otherwise requests an MSL
 * logout. Every call to the helper ends in reportProfileSwitch.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.AppStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.logging.ProfileSwitchMetrics
import com.netflix.mediaclient.service.msl.MslStore
import com.netflix.mediaclient.service.user.profileswitch.ProfileSwitchRequest
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileSwitchOnlineWorkflow(userAgent: UserAgentImpl,
                                  private val mslStore: MslStore,
                                  private val metrics: ProfileSwitchMetrics) : ProfileSwitchWorkflow(userAgent) {


    /**
     * Each validation failure returns finish(AppStatus.FAILURE, null) before any metric, save or
     * request happens.
     */
    override suspend fun switchProfile(profileId: String?, secondaryId: String?): UserAgent.SwitchResult = withContext(Dispatchers.IO) {

        val profile = profiles.getProfile(profileId)
        if (profile == null) {
            Log.e("nf_ProfileSwitchOnlineWorkflow", "Unknown profile ID: $profileId")
            return@withContext finish(AppStatus.FAILURE, null)
        }
        // The null check lets profileId be used as a non-null String for the credential save and
        // the request below.
        if (profileId == null) {
            Log.e("nf_ProfileSwitchOnlineWorkflow", "ProfileId cannot be null!")
            return@withContext finish(AppStatus.FAILURE, null)
        }
        val credentialUserId = profiles.credentials.userId
        if (StringUtils.isEmpty(credentialUserId)) {
            Log.e("nf_ProfileSwitchOnlineWorkflow", "Unknown credentialUserId: $credentialUserId")
            return@withContext finish(AppStatus.FAILURE, null)
        }
        // The metric is recorded only after validation passes, so rejected inputs are never
        // counted as switch requests.
        metrics.onSwitchRequested()
        // Save user credentials
        mslStore.saveUserCredentials(credentialUserId, profileId)
        // hasUserIdToken is read after the credentials are saved, and the answer is passed to the
        // request.
        val result = ProfileSwitchRequest(profileId, secondaryId, mslStore.hasUserIdToken()).execute()
        handleSwitchResult(this@ProfileSwitchOnlineWorkflow, result, profile, profileId, secondaryId)
    }

    companion object {
        /**
         * Branches run in order: success with credentials, then authentication error, then any
         * failure while a user id token exists, then logout.
         */
        private suspend fun handleSwitchResult(workflow: ProfileSwitchOnlineWorkflow, result: ProfileSwitchRequest.Result, profile: UserProfile, profileId: String?, secondaryId: String?): UserAgent.SwitchResult {
            val credentials = result.credentials
            // UNKNOWN remains the reported status only in the logout branch, because every other
            // failure branch copies result.status.
            var status: Status = AppStatus.UNKNOWN
            // Credentials are non-null if only status is switch
            if (result.status.isSuccess() && credentials != null) {
                // Update current profile details and save it
                Log.d("nf_ProfileSwitchOnlineWorkflow", "Profile switched: $credentials")
                // The gamer fields are copied onto the profile object before saveProfile, so the
                // saved profile carries them.
                profile.gamerProfileId = credentials.gamerProfileId
                profile.gamerAccessToken = credentials.gamerAccessToken
                profile.ucid = credentials.ucid
                workflow.profiles.saveUserCredentials(profileId, secondaryId)
                workflow.profiles.saveProfile(profileId, profile)
                status = result.status
                // On success the switch is reported with a null user id, while failures pass
                // result.userId.
                return withContext(Dispatchers.IO) {
                    reportProfileSwitch(workflow, status, null)
                }

            } else if (result.status.statusCode == StatusCode.NGP_PROFILE_SWITCH_AUTHENTICATION_ERROR) {
                // Unable to login
                status = result.status
                Log.e("nf_ProfileSwitchOnlineWorkflow", "profile switch failed with " + result.status)
            } else if (workflow.profiles.hasUserIdToken()) {
                // Something went wrong, but we have valid UserId token.
                status = result.status
                Log.d("nf_ProfileSwitchOnlineWorkflow", "We have UserID token, continue and report an error")
            } else {
                // Something went wrong. Attempt to logout the user.
                Log.e("nf_ProfileSwitchOnlineWorkflow", "We do NOT have UserID token, log user out, we are in wrong state")
                // After requesting logout, the method falls through and reports UNKNOWN.
                workflow.userAgent.requestMslLogout()
            }
            return withContext(Dispatchers.IO) {
                reportProfileSwitch(workflow, status, result.userId)
            }
        }
    }
}
