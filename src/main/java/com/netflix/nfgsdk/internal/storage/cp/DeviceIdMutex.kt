/*
 * Extends StoreReader under the key deviceidmutex. parse logs the raw response and returns a
 * Boolean, which is true for any non-empty text and false for an empty string.
 */
package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StoreConfig
import com.netflix.nfgsdk.internal.storage.StoreReader

internal class DeviceIdMutex(metrics: StoreConfig, metric: NgpStoreApi.ReadCallback) : StoreReader(metrics, metric) {
    public override fun parse(message: String): Any {
        Log.info("nf_read_deviceid_mutex", "DeviceID mutex response was $message")
        return message.isNotEmpty()
    }

    override fun storeKey(): String {
        return key
    }

    private val key = "deviceidmutex"
}
