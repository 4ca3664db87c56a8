package com.netflix.mediaclient.service.deviceauth.crypto

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.error.reporting.ErrorCategory

/**
 * Reports a DRM or MSL crypto failure (missing from the first commit; the device-auth agent reports
 * each failed step of its start through it).
 */
interface DrmErrorReporter {
    fun reportError(category: ErrorCategory, statusCode: StatusCode, error: Throwable?)
}
