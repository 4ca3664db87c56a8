/*
 * Records a player report through the database manager's reportPlayer. ReaderMetricsFetcher uses
 * report as its database step.
 */
package com.netflix.games.social.ui.e

import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry

internal class ReaderReporter(){
    suspend fun report(databaseManager: SocialDatabaseManager, playerEntry: SocialPlayerEntry) {
        databaseManager.reportPlayer(playerEntry)
    }
}
