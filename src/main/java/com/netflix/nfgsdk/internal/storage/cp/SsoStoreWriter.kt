/*
 * Uses StoreWriter to write an NgpSsoStoreBlob to each store URI under ngpssostore, the key
 * SsoStore also uses.
 */
package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StoreConfig
import com.netflix.nfgsdk.internal.storage.StoreWriter

class SsoStoreWriter(metrics: StoreConfig, blob: NgpStoreApi.NgpSsoStoreBlob) : StoreWriter<NgpStoreApi.NgpSsoStoreBlob>(metrics, blob) {
    override fun storeKey(): String {
        return key
    }

    private val key = "ngpssostore"
}
