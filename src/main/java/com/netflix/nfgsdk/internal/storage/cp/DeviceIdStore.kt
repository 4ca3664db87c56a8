/*
 * Extends StoreReader under the key ngpdeviceidstore. parse uses the client context's Gson to turn
 * the response JSON into an NgpDeviceIdStoreBlob. The key is the same one DeviceIdStoreWriter
 * writes.
 */
package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StoreConfig
import com.netflix.nfgsdk.internal.storage.StoreReader

internal class DeviceIdStore(metrics: StoreConfig, metric: NgpStoreApi.ReadCallback) : StoreReader(metrics, metric) {
    public override fun parse(metric: String): Any {
        return clientContext.getGson().fromJson(metric, NgpStoreApi.NgpDeviceIdStoreBlob::class.java)
    }

    override fun storeKey(): String {
        return key
    }

    private val key = "ngpdeviceidstore"
}
