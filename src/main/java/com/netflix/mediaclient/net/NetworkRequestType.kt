package com.netflix.mediaclient.net

/**
 * What a request is for.
 */
enum class NetworkRequestType {
    BROWSE,
}
