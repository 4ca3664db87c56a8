package com.netflix.games.storage.blobs

/**
 * Which copy of a conflicting blob is kept; the game passes the ordinal.
 */
enum class ConflictResolution {
    KEEP_LOCAL,
    KEEP_REMOTE;

    companion object {
        @JvmStatic
        fun fromValue(value: Int): ConflictResolution = values()[value]
    }
}
