package com.netflix.games.social.ui.error

/**
 * Where a social web view failure came from: the network, the page's bridge, or its
 * initialization.
 */
enum class ErrorType {
    NETWORK,
    BRIDGE,
    INIT,
}
