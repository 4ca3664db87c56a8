package com.netflix.nfgsdk.internal.storage

import android.net.Uri
import com.netflix.mediaclient.Log

/**
 * Reads one key of the shared store: asks each game's provider in turn, parses its answer and hands the
 * first valid one to the callback (null when no store has one), on the config's executor.
 */
abstract class StoreReader(metrics: StoreConfig, private val callback: NgpStoreApi.ReadCallback) : StorageBase(metrics) {
    protected abstract fun parse(message: String): Any

    fun read() {
        executor.execute {
            val found = uris.asSequence().mapNotNull { readStore(it) }.firstOrNull { callback.isValid(it) }
            callback.onDone(found)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private fun readStore(uri: Uri): Any? {
        val key = storeKey()
        return try {
            context.contentResolver.acquireUnstableContentProviderClient(uri).use { client ->
                client!!.query(uri, arrayOf(key), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) cursor.getString(0) else null
                }
            }?.takeIf { it.isNotEmpty() }?.let { parse(it) }
        } catch (e: Exception) {
            Log.debug("nf_ngpStoreRead", "readStore store=$key uri=$uri failed: $e")
            null
        }
    }
}
