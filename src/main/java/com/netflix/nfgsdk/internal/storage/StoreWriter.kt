/*
 * Writes a value to content-provider stores under the subclass's storeKey. The write runs in the
 * background, with one task for each store URI. write hands the work to submitWrites on the
 * executor. submitWrites serializes the value once and queues a writeStore task for each URI. Each
 * writeStore puts the blob in ContentValues and calls update on the provider.
 */
package com.netflix.nfgsdk.internal.storage

import android.content.ContentValues
import android.net.Uri
import com.netflix.mediaclient.Log

abstract class StoreWriter<T : Any>(metrics: StoreConfig, protected var value: T?) : StorageBase(metrics) {
    // Serializes the current value and writes it to every store URI in the background.
    fun write() {
        val metric: StoreWriter<T> = this
        executor.execute { submitWrites(metric) }
    }

    companion object {
        private fun submitWrites(metric: StoreWriter<*>) {
            val key = metric.storeKey()
            // The value is serialized once, so every URI gets the same blob.
            val blob: String = metric.clientContext.getGson().toJson(metric.value)
            for (uri in metric.uris) {
                metric.executor.execute { writeStore(metric, uri, key, blob) }
            }
        }

        @Suppress("TooGenericExceptionCaught")
        private fun writeStore(metric: StoreWriter<*>, uri: Uri, key: String, blob: String) {
            val values = ContentValues()
            values.put(key, blob)
            // Stays -1 if the client can't be acquired or update throws; otherwise it holds
            // update's return, and the log line reports either.
            var result = -1
            try {
                metric.context.contentResolver.acquireUnstableContentProviderClient(uri).use { client -> result = client!!.update(uri, values, null, null) }
            } catch (e: Exception) {
            }
            Log.debug("nf_ngpStoreWrite", "writeStore thread=" + Thread.currentThread().name + " store=" + metric.storeKey() + " caller=" + metric.name + " uri=" + uri + " dataLength=" + blob.length + " result=" + result)
        }
    }
}
