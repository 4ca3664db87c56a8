package com.netflix.games.messaging.notifications

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.UserAgentCallback
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentListener

internal class LoginStateListener(platform: NetflixPlatform) :
    com.netflix.games.messaging.core.NotificationsApiImpl.LoginStateProvider {
    private var listener: com.netflix.games.messaging.core.NotificationsApiImpl.LoginStateProvider.Listener? =
        null
    private var loggedIn = false
    private val loginListener = object : UserAgentListener {
        override fun onLogin() {
            loggedIn = true
            listener?.onLoggedIn()
        }

        override fun onLogout(p0: UserAgent.LogoutReason?) {
            loggedIn = false
            listener?.onLoggedOut()
        }
    }

    init {
        platform.addUserAgentCallback(
            object : UserAgentCallback {
                override fun onUserAgentReady(userAgent: UserAgent) {
                    // If logged in, then notify we are already logged in.
                    if (userAgent.isUserLoggedIn) {
                        loggedIn = true
                        listener?.onLoggedIn()
                    }
                    userAgent.addListener(loginListener)
                }

                override fun onUserAgentFailed(currentStatus: Status) {
                    // Do nothing
                }
            }
        )
    }

    override fun setListener(
        userInfonStatusListener: com.netflix.games.messaging.core.NotificationsApiImpl.LoginStateProvider.Listener
    ) {
        listener = userInfonStatusListener
        if (loggedIn) {
            listener?.onLoggedIn()
        }
    }
}
