package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.nfgsdk.internal.storage.BlobStore
import com.netflix.nfgsdk.internal.storage.CompositeMetrics
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

class FeatureFlagsStore(metrics: CompositeMetrics, store: NgpStoreApi.FeatureFlagsBlob):
    BlobStore<NgpStoreApi.FeatureFlagsBlob>(metrics, store, ) {
    /**
     * Name this store reports to the BlobStore base; keep it fixed so whatever the base keys on it
     * stays the same.
     */
    override fun storeName(): String {
        return "featureflagstore"
    }
}
