package com.netflix.games.storage.blobs

/**
 * A delete's result; conflict is set when the remote copy changed since it was last read.
 */
data class DeletePlayerBlobResult(val conflict: Conflict?)
