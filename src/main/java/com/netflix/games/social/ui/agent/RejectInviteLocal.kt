/*
 * Rejects a player's invite locally by handing the entry to the database manager's
 * rejectPlayerInvite.
 */
package com.netflix.games.social.ui.agent

import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry

internal suspend fun rejectInviteLocal(
    manager: SocialDatabaseManager,
    player: SocialPlayerEntry,
) {
    manager.rejectPlayerInvite(player)
}
