/*
 * Uses StoreWriter to write a LogoutStoreBlob under logoutstore. The blob may be null, and Gson
 * serializes null as the text null before the update.
 */
package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StoreConfig
import com.netflix.nfgsdk.internal.storage.StoreWriter

class LogoutStoreWriter(metrics: StoreConfig, blob: NgpStoreApi.LogoutStoreBlob?) : StoreWriter<NgpStoreApi.LogoutStoreBlob>(metrics, blob) {
    override fun storeKey(): String {
        return key
    }

    private val key = "logoutstore"
}
