package com.netflix.mediaclient.service.deviceauth

/** When the device's identity is verified (missing from the first commit). */
enum class VerificationMode {
    /** With the first MSL exchange, not before the agent is ready. */
    DELAYED_VERIFY,
}
