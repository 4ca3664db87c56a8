/*
 * Relays user-agent callbacks into the access service. On login, it maps the session's user state
 * to an access action and handles it in a coroutine. When the profile is ready, it loads the
 * current profile. On logout, it resets the menus and sends a login-screen access event; on a
 * player transfer, it refreshes the players. Several callbacks push the session's current player
 * id to the crash-reporting backend, so reports follow the active player. Coroutines are launched
 * on the service itself, so the callbacks return without waiting for that work.
 */
package com.netflix.games.player.access

import com.netflix.games.performance.crashreporting.ReporterBackendProvider
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.AccessReason
import com.netflix.mediaclient.service.user.SimpleUserAgentListener
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgent.UserState
import kotlinx.coroutines.launch

private const val TAG = "nf_AccessServiceImpl"

class UserAgentListener(
    private val service: AccessServiceImpl
) : SimpleUserAgentListener() {

    override fun onLogin() {
        ReporterBackendProvider.backend().updatePlayerId(service.session.currentPlayerId)
        val sessionState = service.session.userState
        // Only the four listed states get specific actions; any other state falls back to showing
        // the login screen.
        val newAction = when (sessionState) {
            UserState.SignedIn -> AccessAction.PLAYER_ACCESS_OK
            UserState.SignedInAwaitTos -> AccessAction.SHOW_REGISTRATION_SCREEN
            UserState.SignedInAwaitFinishSignup -> AccessAction.SHOW_COPY_LINK
            UserState.SignedInForceSelectProfile -> AccessAction.SHOW_PROFILE_GATE
            else -> AccessAction.SHOW_LOGIN_SCREEN
        }
        service.launch { handleLogin(service, newAction) }
    }

    override fun onCurrentProfileReadyToUse() {
        Log.debug(TAG, "onCurrentProfileReadiness")
        service.launch {
            loadCurrentProfile(service)
        }
    }

    override fun onProfileChangeStarting(sticky: Boolean) {
        // Menus are reset only for sticky profile changes. Failures are logged and swallowed, so
        // this callback does not throw.
        if (sticky) {
            try {
                service.uiApi().clearAndResetAllNetflixMenus()
            } catch (ex: Throwable) {
                Log.error(TAG, ex, "Failed resetAllNetflixMenus!")
            }
        }
    }

    override fun onProfileChange(sticky: Boolean) {
        // A non-sticky change leaves the crash reporter's player id untouched.
        if (!sticky) return
        ReporterBackendProvider.backend().updatePlayerId(service.session.currentPlayerId)
    }

    override fun onPlayerTransfer() {
        Log.debug(TAG, "onPlayerTransfer")
        service.refreshPlayers()
    }

    override fun onAccountInvalid() {
        service.log("onAccountInvalid")
    }

    override fun onLogout(reason: UserAgent.LogoutReason) {
        // The player id is updated first. A failed menu reset is caught below, so the logout
        // access event is still sent.
        ReporterBackendProvider.backend().updatePlayerId(service.session.currentPlayerId)
        // Reset all Netflix menus.
        try {
            service.uiApi().clearAndResetAllNetflixMenus()
        } catch(ex: Throwable) {
            Log.error(TAG, ex, "Failed hideNetflixMenu!")
        }
        service.launch {
            // The event pairs the login-screen action with a user-logged-out reason and the logout
            // reason's metric value.
            val accessState = AccessEvent(AccessAction.SHOW_LOGIN_SCREEN, AccessReason.user_logged_out, reason.metric, null)
            service.sendEvent(accessState, "onLogout")
            service.log("OnLogout $reason")
        }
    }
}
