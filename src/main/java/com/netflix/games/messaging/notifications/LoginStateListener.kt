/*
 * Tracks whether a user is logged in and reports it to one connection listener. When the platform
 * reports its user agent ready, the current login state is recorded and a login/logout listener is
 * attached. Later logins and logouts update the flag and forward onConnected or onDisconnected.
 */
package com.netflix.games.messaging.notifications

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.PlatformInitListener as UserAgentCallback
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener as UserAgentListener

internal class LoginStateListener(platform: NetflixPlatform) :
    com.netflix.games.messaging.impl.NotificationsClientImpl.ConnectionHost {
    private var listener: com.netflix.games.messaging.impl.NotificationsClientImpl.ConnectionHost.Listener? =
        null
    /**
     * The ready callback and the login events set this flag, and addListener reads it, so a
     * listener that registers after login still gets onConnected.
     */
    private var loggedIn = false
    private val loginListener = object : UserAgentListener {
        override fun onLogin() {
            loggedIn = true
            listener?.onConnected()
        }

        override fun onLogout(p0: UserAgent.LogoutReason?) {
            loggedIn = false
            listener?.onDisconnected()
        }
    }

    init {
        platform.addInitListener(
            object : UserAgentCallback {
                override fun onUserAgentReady(userAgent: UserAgent) {
                    // If logged in, then notify we are already logged in.
                    if (userAgent.isUserLoggedIn) {
                        loggedIn = true
                        listener?.onConnected()
                    }
                    userAgent.addListener(loginListener)
                }

                // If init fails, the flag stays false and no login listener is attached, so the
                // listener is never told it is connected.
                override fun onInitFailed(currentStatus: Status?) {
                    // Do nothing
                }
            }
        )
    }

    override fun addListener(
        userInfonStatusListener: com.netflix.games.messaging.impl.NotificationsClientImpl.ConnectionHost.Listener
    ) {
        // Replaces any earlier listener, so only the latest one receives events. Calling this
        // again while logged in sends onConnected again to the new listener.
        listener = userInfonStatusListener
        if (loggedIn) {
            listener?.onConnected()
        }
    }
}
