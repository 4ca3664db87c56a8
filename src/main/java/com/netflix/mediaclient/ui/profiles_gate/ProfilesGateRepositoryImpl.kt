/*
 * Adapts GameUserManager to ProfilesGateRepository: each operation first resolves the manager
 * through waitForGameUserManager, then delegates to it. The manager comes from
 * NetflixPlatformProvider and is cached in a field shared by all calls. If resolution yields null,
 * each operation returns INTERNAL_ERROR instead of calling through, and a later call tries again.
 */
package com.netflix.mediaclient.ui.profiles_gate

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.ProfilesResult

class ProfilesGateRepositoryImpl : ProfilesGateRepository {

    /**
     * Null until a wait succeeds; after that it is reused for the life of this instance.
     */
    private var gameUserManager: GameUserManager? = null

    override suspend fun getProfilesList(): ProfilesResult {
        // On failure the caller still gets a complete result: an empty list and no current
        // profile.
        val gum = waitForGameUserManager()
            ?: return ProfilesResult(
                status = StatusConstants.INTERNAL_ERROR,
                profileList = emptyList(),
                currentProfile = null
            )

        // A null profiles collection becomes an empty list, and toList gives the result its own
        // list.
        val profiles = gum.profiles?.toList() ?: emptyList()
        // The status is OK whenever the manager was found, even with zero profiles.
        val status = StatusConstants.OK
        val activeProfile = gum.currentProfile

        return ProfilesResult(
            status = status,
            profileList = profiles,
            currentProfile = activeProfile
        )
    }

    override suspend fun selectProfile(profileGuid: String, pin: String): UserAgent.SelectProfileResult {
        val gum = waitForGameUserManager()
            ?: return UserAgent.SelectProfileResult(StatusConstants.INTERNAL_ERROR, null)

        return gum.selectProfile(profileGuid, pin)
    }

    override suspend fun refreshProfiles(): Status {
        val gum = waitForGameUserManager() ?: return StatusConstants.INTERNAL_ERROR
        return gum.refreshProfiles()
    }

    override suspend fun logout(): Status {
        val gum = waitForGameUserManager() ?: return StatusConstants.INTERNAL_ERROR
        return gum.logout()
    }

    /** Returns the cached GameUserManager, waiting for the agent on first use. */
    private suspend fun waitForGameUserManager(): GameUserManager? {
        if (gameUserManager != null) return gameUserManager
        // Only a non-null result sticks: a failed wait leaves the field null, so the next call
        // waits again.
        gameUserManager = NetflixPlatformProvider.waitForAgent(GameUserManager::class.java)
        if (gameUserManager == null) {
            Log.e(TAG, "NetflixPlatformProvider waitForAgent GameUserManager failed")
        }
        return gameUserManager
    }

    companion object {
        const val TAG = "nf_ProfilesGateRepository"
    }
}
