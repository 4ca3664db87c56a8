package com.netflix.games.storage.blobs

/**
 * A blob's content as the game reads and writes it.
 */
interface BlobContainer {
    val blob: String?
}
