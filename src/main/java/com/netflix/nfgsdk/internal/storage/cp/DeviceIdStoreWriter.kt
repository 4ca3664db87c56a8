/*
 * Uses StoreWriter to write an NgpDeviceIdStoreBlob to every store URI under ngpdeviceidstore, the
 * key DeviceIdStore also uses.
 */
package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StoreConfig
import com.netflix.nfgsdk.internal.storage.StoreWriter

class DeviceIdStoreWriter(metrics: StoreConfig, blob: NgpStoreApi.NgpDeviceIdStoreBlob) : StoreWriter<NgpStoreApi.NgpDeviceIdStoreBlob>(metrics, blob) {
    override fun storeKey(): String {
        return key
    }

    private val key = "ngpdeviceidstore"
}
