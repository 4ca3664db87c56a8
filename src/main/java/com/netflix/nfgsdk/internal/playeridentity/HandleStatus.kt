package com.netflix.nfgsdk.internal.playeridentity

/**
 * Outcome of a handle request: setting a handle or checking that one is free.
 */
enum class HandleStatus {
    Ok,
    ModerationError,
    UnavailableError,
    ValidationError,
    Unknown,
    NetworkError,
    ServerUnavailableError,
    ServerInternalError,
}
