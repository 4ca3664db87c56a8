package com.netflix.mediaclient.service

import com.netflix.nfgsdk.internal.storage.NgpStoreApi

/**
 * Keeps the last device-id blob read from the shared store (missing from the first commit): which
 * app wrote it and when, next to the token the device-auth agent takes from it.
 */
object StoredBlobHandler {
    @Volatile
    var lastDeviceIdBlob: NgpStoreApi.NgpDeviceIdStoreBlob? = null
        private set

    @JvmStatic
    fun onDeviceIdBlob(blob: NgpStoreApi.NgpDeviceIdStoreBlob?) {
        lastDeviceIdBlob = blob
    }
}
