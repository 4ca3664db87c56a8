package com.netflix.mediaclient.service.deviceauth.crypto

import com.netflix.mediaclient.android.app.Status

/** The device's DRM as the MSL crypto is set up on it (missing from the first commit). */
object DrmManager {
    /** Hears how the setup ended. */
    interface Callback {
        fun onReady()

        fun onError(status: Status)

        fun onResourceReclaimed()
    }
}
