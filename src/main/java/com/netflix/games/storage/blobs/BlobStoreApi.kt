/*
 * Every call reports back through a Callback rather than a return value; reads, writes and deletes
 * may each carry a Conflict, which the game settles per key with resolveConflict.
 */
package com.netflix.games.storage.blobs

import com.netflix.games.Callback

/**
 * Cloud save: named blobs stored for the current player.
 */
interface BlobStoreApi {
    fun writePlayerBlob(key: String, container: BlobContainer, callback: Callback<WritePlayerBlobResult>)

    fun readPlayerBlob(key: String, callback: Callback<ReadPlayerBlobResult>)

    fun getPlayerBlobs(callback: Callback<List<String>>)

    fun deletePlayerBlob(key: String, callback: Callback<DeletePlayerBlobResult>)

    fun resolveConflict(key: String, resolution: ConflictResolution, callback: Callback<Unit>)
}
