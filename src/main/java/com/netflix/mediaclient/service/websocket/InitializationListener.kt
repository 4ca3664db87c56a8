/*
 * Relays the platform's initialization outcome to the websocket agent: a failure is only logged,
 * and success forwards to the agent.
 */
package com.netflix.mediaclient.service.websocket

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformListener
import com.netflix.mediaclient.service.user.UserAgent

class InitializationListener(private val agent: WebsocketAgent) : NetflixPlatformListener {
    override fun onInitializationFailed(reason: Status) {
        Log.error(
            "nf_websocketAgent",
            "NetflixPlatformListener onInitializationFailed $reason"
        )
    }

    override fun onInitialized(event: UserAgent) {
        Log.debug(
            "nf_websocketAgent",
            "NetflixPlatformListener onInitialized"
        )
        // Reaches the client only if createClient has already run; otherwise the call has no
        // effect.
        agent.onPlatformInitialized()
    }

}
