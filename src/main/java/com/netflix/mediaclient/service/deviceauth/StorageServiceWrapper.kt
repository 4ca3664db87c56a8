package com.netflix.mediaclient.service.deviceauth

import android.content.Context
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

/**
 * The shared storage's feature-flag reads and writes under the names the auto-handle agent
 * (playeridentity's CompositeMetrics) calls them (missing from the first commit; hands on to
 * SharedStorageUtils).
 */
object StorageServiceWrapper {
    fun interface FeatureFlagBlobListener {
        fun onFeatureFlags(featureFlagsBlob: NgpStoreApi.FeatureFlagsBlob?)
    }

    fun readFeatureFlags(ngpStore: NgpStoreApi, listener: FeatureFlagBlobListener) =
        SharedStorageUtils.readFeatureFlags(ngpStore) { listener.onFeatureFlags(it) }

    fun writeProfileFlags(ngpStore: NgpStoreApi, context: Context, flags: List<NgpStoreApi.ProfileFeatureFlags>) =
        SharedStorageUtils.writeFeatureFlags(ngpStore, context, flags)
}
