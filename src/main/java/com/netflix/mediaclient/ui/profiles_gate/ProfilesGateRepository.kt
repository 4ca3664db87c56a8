/*
 * Declares suspending operations for the profile gate: listing and refreshing profiles, selecting
 * one by guid and pin, and logging out.
 */
package com.netflix.mediaclient.ui.profiles_gate

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.ProfilesResult

interface ProfilesGateRepository {
    suspend fun getProfilesList(): ProfilesResult
    suspend fun selectProfile(profileGuid: String, pin: String): UserAgent.SelectProfileResult
    suspend fun refreshProfiles(): Status
    suspend fun logout(): Status
}
