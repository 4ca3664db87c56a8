/*
 * Bridges DrmManager callbacks back to the coroutine suspended in DeviceAuthAgent.initMslCrypto,
 * turning each outcome into the Status that initialization finishes with. Readiness resumes with
 * the result of checkEsnMigration, so a needed migration without connectivity still fails
 * initialization. An error is logged as a DRM event and resumed with its own status, and resource
 * reclamation resumes with OK. The continuation accepts a single resumption, so at most one
 * callback may fire per instance.
 */
package com.netflix.mediaclient.service.deviceauth

import com.netflix.games.internal.TimeProvider
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.deviceauth.crypto.DrmManager
import kotlin.coroutines.Continuation

internal class DrmReadyCallback(
    private val startTime: Long,
    private val continuation: Continuation<Status>,
    private val metric: DeviceAuthAgent
) :
    DrmManager.Callback {
    override fun onReady() {
        Log.debug(
            DeviceAuthAgent.TAG,
            "DRM manager is ready took=%d",
            TimeProvider.elapsedMillis() - startTime
        )
        continuation.resumeWith(Result.success(metric.checkEsnMigration()))
    }

    override fun onError(status: Status) {
        Log.warn(
            DeviceAuthAgent.TAG,
            "::init: drmError:: Failed to create MSL crypto registry $status"
        )
        DeviceAuthAgent.logDrmError(
            status,
            null,
            "::init: drmError:: Failed to create MSL crypto registry"
        )
        continuation.resumeWith(Result.success(status))
    }

    override fun onResourceReclaimed() {
        Log.debug(DeviceAuthAgent.TAG, "::init: drmResourceReclaimed:: NOOP")
        continuation.resumeWith(Result.success(CommonStatus.OK))
    }
}
