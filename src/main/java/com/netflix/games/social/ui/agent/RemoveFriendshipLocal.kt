/*
 * Removes a friendship locally by handing the entry to the database manager's removeFriendship.
 */
package com.netflix.games.social.ui.agent

import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry

internal suspend fun removeFriendshipLocal(
    manager: SocialDatabaseManager,
    player: SocialPlayerEntry,
) {
    manager.removeFriendship(player)
}
