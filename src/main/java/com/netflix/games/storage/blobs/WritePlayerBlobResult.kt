package com.netflix.games.storage.blobs

/**
 * A write's result; conflict is set when the remote copy changed since it was last read.
 */
data class WritePlayerBlobResult(val conflict: Conflict?)
