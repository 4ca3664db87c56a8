/*
 * On app foreground, fetches a fresh access result and then either shows the access UI or, when
 * access is OK, completes the moderation activity.
 */
package com.netflix.games.player.access

import com.netflix.mediaclient.Log

internal class ForegroundHandler(private val service: PlayerAccessService) {
    
    suspend fun run() {
        // Waits for service initialization before fetching a result.
        service.awaitInit()
        val result = service.fetchAccessResult(reason = "app_foregrounded")
        if (service.shouldShowUi(result)) {
            Log.debug("nf_AccessServiceImpl", "Showing Netflix UI on app foreground")
            service.showAccessUi(result = result, autoShowUi = false)
            return
        }
        if (result.status() == AccessStatus.PLAYER_ACCESS_OK) {
            service.sdkHolder().uiApi().completeModerationActivity(null)
        }
    }
}
