package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.mediaclient.Log

/**
 * Whether this app's device id is still to come from its MSL handshake (missing from the first
 * commit): pending from when the shared store held none until the server sends one.
 */
object DeviceIdState {
    @Volatile
    var pendingReason: String? = null
        private set

    val isPending: Boolean
        get() = pendingReason != null

    @JvmStatic
    fun markPending(reason: String) {
        Log.d("nf_deviceIdState", reason)
        pendingReason = reason
    }

    @JvmStatic
    fun markReceived() {
        pendingReason = null
    }
}
