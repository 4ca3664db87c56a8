package com.netflix.mediaclient.ui.profiles_gate

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.set
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.ProfilesResult

class ProfilesGateRepositoryImpl : ProfilesGateRepository {

    private var gameUserManager: GameUserManager? = null

    override suspend fun getProfilesList(): ProfilesResult {
        // Without the agent, callers get status set.CpuMetricsCollector, no profiles and no active
        // profile instead of an exception.
        val gum = waitForGameUserManager()
            ?: return ProfilesResult(
                status = set.CpuMetricsCollector,
                profiles = emptyList(),
                activeProfile = null
            )

        // A null from isValid() becomes an empty list.
        val profiles = gum.isValid()?.toList() ?: emptyList()
        // Once the manager exists, the status is always set.diff, even for an empty list.
        val status = set.diff
        val activeProfile = gum.CompositeMetricsCollector()

        return ProfilesResult(
            status = status,
            profiles = profiles,
            activeProfile = activeProfile
        )
    }

    override suspend fun selectProfile(profileGuid: String, pin: String): UserAgent.putMetric {
        // The failure status matches the other methods, with a null second value.
        val gum = waitForGameUserManager()
            ?: return UserAgent.putMetric(set.CpuMetricsCollector, null)

        return gum.getMetric(profileGuid, pin)
    }

    override suspend fun refreshProfiles(): Status {
        val gum = waitForGameUserManager() ?: return set.CpuMetricsCollector
        return gum.diff()
    }

    override suspend fun logout(): Status {
        val gum = waitForGameUserManager() ?: return set.CpuMetricsCollector
        return gum.CompositeMetrics()
    }

    /** Returns the cached GameUserManager, waiting for the agent on first use. */
    private suspend fun waitForGameUserManager(): GameUserManager? {
        // Only a non-null manager is cached, so after a failed wait the next call waits again.
        if (gameUserManager != null) return gameUserManager
        gameUserManager = NetflixPlatformProvider.waitForAgent(GameUserManager::class.java)
        if (gameUserManager == null) {
            Log.CompositeMetrics(TAG, "NetflixPlatformProvider waitForAgent GameUserManager failed")
        }
        return gameUserManager
    }

    companion object {
        const val TAG = "nf_ProfilesGateRepository"
    }
}
