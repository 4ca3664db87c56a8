/*
 * Runs a profile selection through the GameUserManager agent and always returns a
 * SelectProfileResult, including when no agent is available.
 */
package com.netflix.mediaclient.ui.profiles_gate.pin

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.StatusConstants as StandardStatus
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.UserAgent

class ProfilePinRepository : IProfilePinRepository {
    /* class constants */
    companion object {
        const val TAG = "nf_ProfilePinRepository"
    }

    override suspend fun selectProfile(profileGuid: String, pin: String): UserAgent.SelectProfileResult {
        // A null agent yields INTERNAL_ERROR with no profile. Otherwise the result pairs the
        // selection status with the agent's current profile, read after selectProfile returns.
        val userAgent = NetflixPlatformProvider.waitForAgent(GameUserManager::class.java)
        return if (userAgent == null) {
            Log.e(TAG, "selectProfile NetflixPlatformProvider registerAgentReadyListener failed")
            UserAgent.SelectProfileResult(StandardStatus.INTERNAL_ERROR, null)
        } else {
            val profileStatus = userAgent.selectProfile(profileGuid, pin)
            UserAgent.SelectProfileResult(profileStatus.status, userAgent.currentProfile)
        }
    }
}
