package com.netflix.games.storage.blobs

/**
 * A blob held as Base64 text, with the time it was saved when known.
 */
data class Base64BlobContainer(val data: String?, val timestamp: String? = null) : BlobContainer {
    override val blob: String?
        get() = data
}
