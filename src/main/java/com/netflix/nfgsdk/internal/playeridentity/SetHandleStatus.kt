package com.netflix.nfgsdk.internal.playeridentity

/**
 * Outcome of a request for a suggested (auto-generated) handle.
 */
enum class SetHandleStatus {
    Ok,
    NoMoreSuggestHandlesError,
    ThrottledError,
    Unknown,
    NetworkError,
    ServerInternalError,
}
