/*
 * Fetches a fresh access result, then notifies access, both with reason onProfileReadyToUse.
 */
package com.netflix.games.player.access

internal class ProfileReadySetter(private val service: PlayerAccessService) {
    suspend fun run() {
        service.fetchAccessResult(reason = "onProfileReadyToUse")
        service.notifyAccess(reason = "onProfileReadyToUse")
    }
}
