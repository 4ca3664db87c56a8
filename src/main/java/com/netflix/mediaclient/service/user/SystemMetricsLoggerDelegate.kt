package com.netflix.mediaclient.service.user

/**
 * Data class to represent the guest account information for registered guest devices.
 */
data class SystemMetricsLoggerDelegate(
    val isInRegistrationProcess: Boolean = false
) {
    /**
     * Log lines show this name, not the class name.
     */
    override fun toString(): String =
        "RegisteredGuestAccountData(isInRegistrationProcess=$isInRegistrationProcess)"
}
