/*
 * Switches to another profile without network access, using only data held locally: the profile
 * record, PIN and credentials come from the auth refresher, and user ID tokens come from the MSL
 * store. switchProfile runs on the IO dispatcher and returns the result of finish, with a status
 * picked by a fixed chain of checks. The metric is logged and the profile switched only when every
 * check passes and the PIN matches. WorkflowFactory picks this class when the device is not
 * connected.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.logging.MetricsLogger
import com.netflix.mediaclient.service.msl.MslStore
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OfflineProfileSwitchWorkflow(userAgentImpl: UserAgentImpl,
                                   private val mslRegistry: MslStore,
                                   private val metricsLogger: MetricsLogger) : ProfileSwitchWorkflow(userAgentImpl) {
    override suspend fun switchProfile(profileId: String?, pin: String?): UserAgent.ProfileSwitchResult {
        return withContext(Dispatchers.IO) {
            Log.i(TAG, "Trying to switch to profile ID when offline: $profileId")

            // The checks run in this order, and the first one that fails decides the status. An
            // unknown profile or a null ID gives INTERNAL_ERROR, and no gamer access token gives
            // GAMER_TOKEN_MISSING. No stored user ID token gives USER_ID_TOKEN_MISSING, an empty
            // credential user ID gives INTERNAL_ERROR, and a wrong PIN gives PIN_NOT_MATCHED.
            val gamerProfile: UserProfile? = authRefresher.getProfile(profileId)
            if (gamerProfile == null) {
                Log.i(TAG, "Unknown profile ID: $profileId")
                finish(com.netflix.mediaclient.android.app.CommonStatus.INTERNAL_ERROR)
            } else if (profileId == null) {
                Log.i(TAG, "ProfileId can not be null!")
                finish(com.netflix.mediaclient.android.app.CommonStatus.INTERNAL_ERROR)
            } else if (gamerProfile.gamerAccessToken == null) {
                Log.i(TAG, "Gamer access token is null, we can not switch when offline:$profileId")
                finish(com.netflix.mediaclient.android.app.CommonStatus.GAMER_TOKEN_MISSING)
            } else if (!mslRegistry.hasUserIdToken(profileId)) {
                Log.i(TAG, "We do not have user ID token, we can not switch when offline: $profileId")
                finish(com.netflix.mediaclient.android.app.CommonStatus.USER_ID_TOKEN_MISSING)
            } else {
                val credentialUserId = authRefresher.getCredentials().getUserId()
                if (StringUtils.isEmpty(credentialUserId)) {
                    Log.i(TAG, "Unknown credentialUserId: $credentialUserId")
                    finish(com.netflix.mediaclient.android.app.CommonStatus.INTERNAL_ERROR)
                } else if (isPinMatched(gamerProfile, pin)) {
                    metricsLogger.onProfileSwitch()

                    authRefresher.switchToProfile(profileId, gamerProfile)

                    finish(com.netflix.mediaclient.android.app.CommonStatus.OK)
                } else {
                    finish(com.netflix.mediaclient.android.app.CommonStatus.PIN_NOT_MATCHED)
                }
            }
        }
    }

    /**
     * A profile that is not PIN locked always matches. A locked profile matches only when its
     * stored PIN equals the given one, and a missing stored PIN gives false even when pin is null
     * too. For example, stored "1234" with pin "1234" proceeds, but stored null with pin null ends
     * in PIN_NOT_MATCHED.
     */
    private fun isPinMatched(profile: UserProfile, pin: String?): Boolean =
        when {
            profile.isProfilePinLocked -> {
                val matched = authRefresher.getProfilePin(profile)?.let { it == pin } ?: false
                if (matched) {
                    Log.d(TAG, "Account is pin protected, pin is matched, proceed!")
                } else {
                    Log.i(TAG, "Account is pin protected, but pin is NOT matched, abort!")
                }
                matched
            }
            else -> {
                Log.d(TAG, "Account is NOT pin protected, proceed!")
                true
            }
        }

    companion object {
        private const val TAG = "nf_ProfileSwitchOfflineWorkflow"
    }
}
