package com.netflix.mediaclient.service.deviceauth.impl

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.StatusValues
import com.netflix.mediaclient.service.deviceauth.crypto.DrmErrorReporter
import com.netflix.mediaclient.service.error.reporting.ErrorCategory
import com.netflix.msl.EsnMigrationFailedNoNetworkException
import com.netflix.msl.MslErrorException
import com.netflix.msl.MslException

/**
 * Turns a failure of the MSL client's setup into the status the MSL agent reports (missing from the
 * first commit), and reports MSL errors through the device's DRM error reporter.
 */
class DeviceAuthErrorHandler(private val reporter: DrmErrorReporter) {
    fun toStatus(error: Throwable): Status = when (error) {
        is EsnMigrationFailedNoNetworkException -> StatusValues.ESN_MIGRATION_NO_NETWORK
        is MslErrorException -> statusForMslError(error)
        is MslException -> StatusConstants.MSL_FAILED_TO_CREATE_CLIENT
        else -> CommonStatus.INTERNAL_FAILURE
    }

    /** An MSL error the server sent: reported, and failed as the client's creation. */
    fun statusForMslError(error: MslErrorException): Status {
        reporter.reportError(ErrorCategory.msl, StatusCode.MSL_FAILED_TO_CREATE_CLIENT, error)
        return StatusConstants.MSL_FAILED_TO_CREATE_CLIENT
    }
}
