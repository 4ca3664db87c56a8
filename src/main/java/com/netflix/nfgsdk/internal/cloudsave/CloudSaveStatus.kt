package com.netflix.nfgsdk.internal.cloudsave

/**
 * How a cloud save request ended, as the slot repository reports it (missing from the first
 * commit; written with the outcomes the cloud save operations name).
 */
enum class CloudSaveStatus {
    OK,
    SLOT_CONFLICT,
    NETWORK,
    DISK_ACCESS,
    INTERNAL,
    PLAYER_NOT_SELECTED,
    BLOB_NAME_NOT_FOUND,
    BLOB_NAME_INVALID,
    BLOB_LIMIT_EXCEEDED,
    BLOB_SIZE_LIMIT_EXCEEDED;

    companion object {
        /** A request that failed at the HTTP level: a server error is INTERNAL, any other NETWORK. */
        fun fromHttpStatus(status: Int): CloudSaveStatus = if (status in 500..599) INTERNAL else NETWORK
    }
}
