/*
 * Clears the cloud-save blob store's cache when its one action arrives, then sends a completion
 * broadcast.
 */
package com.netflix.games.internal.commands

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.netflix.games.NetflixGames
import com.netflix.games.internal.headless.HeadlessCommandHandler
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveBlobStore

/**
 * Broadcast commands for [com.netflix.games.storage.blobs.BlobStoreApi].
 */
internal object BlobStoreCommands : HeadlessCommandHandler(tag = "nf_BlobStoreCommands") {

    /**
     * The action is never checked here, so any intent routed to this handler clears the cache. It
     * requires blobStoreApi to be set and to be a CloudSaveBlobStore.
     */
    override suspend fun handleCommand(context: Context, platform: NetflixPlatform, intent: Intent) {
        (NetflixGames.instance.blobStoreApi!! as CloudSaveBlobStore).clearCache()
        Log.d(tag, "Sending broadcast BLOB_STORE_CLEAR_CACHE_COMPLETE")
        context.sendBroadcast(Intent("com.netflix.games.BLOB_STORE_CLEAR_CACHE_COMPLETE"))
    }

    override val filters: List<IntentFilter>
        get() = listOf("com.netflix.games.BLOB_STORE_CLEAR_CACHE").map { IntentFilter(it) }
}
