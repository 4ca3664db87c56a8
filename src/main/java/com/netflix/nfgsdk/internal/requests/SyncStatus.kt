/*
 * Outcome codes a request reports, from success to network and server failures.
 */
package com.netflix.nfgsdk.internal.requests

enum class SyncStatus {
    Ok,
    Unknown,
    NetworkError,
    ServerInternalError,
    ServerUnavailableError
}
