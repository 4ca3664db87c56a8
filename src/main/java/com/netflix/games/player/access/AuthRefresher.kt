/*
 * Asks the access service to refresh its authentication state when run.
 */
package com.netflix.games.player.access

internal class AuthRefresher(private val service: PlayerAccessService) {
    
    suspend fun run() {
        service.refreshAuthState()
    }
}
