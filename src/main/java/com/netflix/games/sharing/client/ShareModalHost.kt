package com.netflix.games.sharing.client

import com.netflix.games.sharing.ShareModalConfig

/**
 * Shows the share modal for the game.
 */
internal interface ShareModalHost {
    suspend fun showShareModal(config: ShareModalConfig)
}
