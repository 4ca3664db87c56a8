/*
 * Reacts to app lifecycle callbacks: any state change launches an auth refresh in the service's
 * scope, and a move to the foreground triggers an access refresh.
 */
package com.netflix.games.player.access

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.AppState
import com.netflix.mediaclient.android.app.AppStateListener
import kotlinx.coroutines.launch

internal class ForegroundListener(private val service: PlayerAccessService) : AppStateListener() {
    
    override fun onStateChange(state: AppState) {
        // Launched as a coroutine, so this callback returns without waiting.
        service.launch {
            AuthRefresher(service).run()
        }
    }

    override fun onForeground(state: AppState) {
        Log.debug("nf_AccessServiceImpl", "onForeground: refreshConfigAndCheckAuthOnAppForeground")
        service.refreshAccess()
    }
}
