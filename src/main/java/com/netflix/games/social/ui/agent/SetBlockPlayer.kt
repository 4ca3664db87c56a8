/*
 * Passes one player entry to the database manager's blockPlayer call and suspends until it
 * returns.
 */
package com.netflix.games.social.ui.agent

import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry

internal class SetBlockPlayer {
    suspend operator fun invoke(database: SocialDatabaseManager, player: SocialPlayerEntry) {
        database.blockPlayer(player)
    }
}
