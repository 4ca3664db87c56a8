package com.netflix.nfgsdk.internal.storage

import android.content.Context
import android.net.Uri
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.util.concurrent.ExecutorService

/**
 * StorageBase: shared state for stores that live in content providers.
 * Holds the client context, the executor used for background provider calls,
 * the calling package name and the provider URIs of the store.
 */

abstract class StorageBase(private val metrics: StoreConfig) {

    /**
     * Built from the config once; the fields below are fixed for the life of the store.
     */
    val clientContext: PlatformClientContext = metrics.clientContext()
    val executor: ExecutorService
    val context: Context
    val name: String
    val uris: List<Uri>

    init {
        this.executor = metrics.executor()
        this.context = clientContext.getContext()
        // This app's package name, reported as the caller in write logs.
        this.name = clientContext.getContext().packageName
        this.uris = metrics.uris()
    }

    /**
     * Must not be called from this class's init, because subclass key fields are not set yet then.
     */
    abstract fun storeKey(): String
}
