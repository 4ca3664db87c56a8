package com.netflix.games.sharing

/**
 * What the share sheet offers: a message and a link.
 */
data class ShareModalConfig(val message: String, val url: String)
