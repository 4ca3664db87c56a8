package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StoreConfig
import com.netflix.nfgsdk.internal.storage.StoreReader

class FeatureFlagsStore(metrics: StoreConfig, metric: NgpStoreApi.ReadCallback) : StoreReader(metrics, metric) {
    public override fun parse(message: String): Any {
        // Maps the stored JSON text to FeatureFlagsBlob using the client context's Gson.
        return clientContext.getGson().fromJson(message, NgpStoreApi.FeatureFlagsBlob::class.java)
    }

    override fun storeKey(): String {
        return key
    }

    private val key = "featureflagstore"
}
