/*
 * Accepts an incoming invite by passing the player entry to the database manager's
 * acceptIncomingInvite, suspending until that call returns.
 */
package com.netflix.games.social.ui.e

import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry

internal class MetricInviteAcceptor() {
        suspend fun accept(databaseManager: SocialDatabaseManager, playerEntry: SocialPlayerEntry) {
            databaseManager.acceptIncomingInvite(playerEntry)

        }
}
