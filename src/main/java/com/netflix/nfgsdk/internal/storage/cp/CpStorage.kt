package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.mediaclient.Log

/**
 * The storage that the SDK's content provider shares with the other games of the device (missing
 * from the first commit; the MSL agent syncs it once its client exists). The provider
 * (NgpContentProvider) is not in this source, so this process holds nothing to sync.
 */
object CpStorage {
    @JvmStatic
    fun sync() {
        Log.d("nf_cpStorage", "sync: no shared content provider in this app")
    }
}
