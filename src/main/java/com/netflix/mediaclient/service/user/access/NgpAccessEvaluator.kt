package com.netflix.mediaclient.service.user.access

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CodeStatus
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status

/**
 * Reads the access evaluations of a check-access answer as statuses (missing from the first
 * commit): an enforcement on the player and the server's requirement on the profile.
 */
object NgpAccessEvaluator {
    fun evaluateModeration(enforcementType: String, enforcementReason: String?): Status = when (enforcementType) {
        "Ban" -> CodeStatus(StatusCode.NGP_ACCESS_PROFILE_BANNED)
        "Suspension" -> CodeStatus(StatusCode.NGP_ACCESS_PROFILE_SUSPENDED)
        "Warning" -> CodeStatus(StatusCode.NGP_ACCESS_PROFILE_WARNED)
        else -> CodeStatus(StatusCode.NGP_ACCESS_DENIED_UNKNOWN_ACTION).apply { setMessage(enforcementReason) }
    }

    fun evaluateProfile(profileStatus: String, requirement: String?): Status = when (profileStatus) {
        "PROFILE_RESELECTION_REQUIRED" -> CodeStatus(StatusCode.NGP_ACCESS_PROFILE_RESELECTION_REQUIRED)
        "NEEDS_SIGNUP" -> CodeStatus(StatusCode.NGP_ACCESS_NEEDS_SIGNUP).apply { setMessage(requirement) }
        else -> CommonStatus.OK
    }
}
