/*
 * Unblocks a player locally by handing the entry to the database manager's unblockPlayer.
 */
package com.netflix.games.social.ui.agent

import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry

internal suspend fun unblockPlayerLocal(
    manager: SocialDatabaseManager,
    player: SocialPlayerEntry,
) {
    manager.unblockPlayer(player)
}
