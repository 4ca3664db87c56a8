package com.netflix.mediaclient.service.deviceauth

/** The DRM's properties the SDK reads (missing from the first commit). */
object DrmInfo {
    enum class SecurityLevel {
        WIDEVINE_L1,
        WIDEVINE_L3,
    }
}
