package com.netflix.mediaclient.service.deviceauth.restart

import android.content.Context
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.util.PreferenceStore

/**
 * Which restart the error screen asks for after a DRM failure (missing from the first commit;
 * written from its caller): the first time a code is seen a game restart, and when the same code
 * comes back after that restart, a device restart.
 */
object RestartTracker {
    private const val LAST_RESTART_CODE_KEY = "lastRestartRecommendedCode"

    fun shouldRecommendDeviceRestart(context: Context?, statusCode: StatusCode): Boolean {
        if (context == null) return false
        val seenBefore = PreferenceStore.getInt(context, LAST_RESTART_CODE_KEY, StatusCode.OK.value) == statusCode.value
        PreferenceStore.putInt(context, LAST_RESTART_CODE_KEY, statusCode.value)
        return seenBefore
    }
}
