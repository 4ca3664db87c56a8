package com.netflix.mediaclient.service.error.reporting

/**
 * The area an error report belongs to (missing from the first commit; its callers report MSL and
 * DRM failures under msl).
 */
@Suppress("EnumEntryName")
enum class ErrorCategory {
    msl,
}
