/*
 * Extends StoreReader under the key ngpssostore. parse uses the client context's Gson to turn the
 * response JSON into an NgpSsoStoreBlob. The key is the same one SsoStoreWriter writes.
 */
package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StoreConfig
import com.netflix.nfgsdk.internal.storage.StoreReader

class SsoStore(metrics: StoreConfig, metric: NgpStoreApi.ReadCallback) : StoreReader(metrics, metric) {
    public override fun parse(stringMetaData: String): Any {
        return clientContext.getGson().fromJson(stringMetaData, NgpStoreApi.NgpSsoStoreBlob::class.java)
    }

    override fun storeKey(): String {
        return key
    }

    private val key = "ngpssostore"
}
