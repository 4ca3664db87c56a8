/*
 * Persists and reloads a NgpStoreApi.FeatureFlagsBlob under the storage key "featureflagstore":
 * the writer names that key for saving, and the reader turns the stored JSON string back into a
 * FeatureFlagsBlob with the clientContext Gson.
 */
package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.nfgsdk.internal.storage.StoreWriter
import com.netflix.nfgsdk.internal.storage.StoreConfig
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StoreReader

class FeatureFlagsStoreWriter(metrics: StoreConfig, store: NgpStoreApi.FeatureFlagsBlob):
    StoreWriter<NgpStoreApi.FeatureFlagsBlob>(metrics, store, ) {
    override fun storeKey(): String {
        return "featureflagstore"
    }
}

class FeatureFlagsStore(metrics: StoreConfig, metric: NgpStoreApi.ReadCallback) : StoreReader(metrics, metric) {
    public override fun parse(message: String): Any {
        return clientContext.getGson().fromJson(message, NgpStoreApi.FeatureFlagsBlob::class.java)
    }

    /**
     * Must equal the key from FeatureFlagsStoreWriter.storeKey, or the reader looks up a different
     * entry than the writer saved.
     */
    override fun storeKey(): String {
        return key
    }

    private val key = "featureflagstore"
}
