package com.netflix.games.storage.blobs

/**
 * The blob read, or the conflict to resolve before it can be read.
 */
data class ReadPlayerBlobResult(val container: BlobContainer?, val conflict: Conflict?)
