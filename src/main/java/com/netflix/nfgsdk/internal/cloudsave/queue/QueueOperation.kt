/*
 * Request kinds for the cloud-save queue; stored requests reference their ordinal.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue

enum class QueueOperation {
    SAVE,
    DELETE,
    READ,
    RESOLVE_CONFLICT_LOCAL,
    RESOLVE_CONFLICT_REMOTE,
    GET_IDS;

    companion object
}
