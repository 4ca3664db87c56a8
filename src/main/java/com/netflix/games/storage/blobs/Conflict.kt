package com.netflix.games.storage.blobs

/**
 * The local and the remote copy of a blob that differ; the game picks one with resolveConflict.
 */
data class Conflict(val local: BlobContainer, val remote: BlobContainer)
