/*
 * Extends StoreReader under the key logoutstore. parse uses the client context's Gson to turn the
 * response JSON into a LogoutStoreBlob, the type LogoutStoreWriter writes under the same key.
 */
package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StoreConfig
import com.netflix.nfgsdk.internal.storage.StoreReader

class LogoutStore(metrics: StoreConfig, metric: NgpStoreApi.ReadCallback) : StoreReader(metrics, metric) {
    public override fun parse(status: String): Any {
        return clientContext.getGson().fromJson(status, NgpStoreApi.LogoutStoreBlob::class.java)
    }

    override fun storeKey(): String {
        return key
    }

    private val key = "logoutstore"
}
