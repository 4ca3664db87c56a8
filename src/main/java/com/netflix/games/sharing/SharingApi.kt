package com.netflix.games.sharing

/**
 * The share sheet.
 */
interface SharingApi {
    fun showShareModal(config: ShareModalConfig)
}
