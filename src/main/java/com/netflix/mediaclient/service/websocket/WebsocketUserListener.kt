/*
 * Forwards user status callbacks to one WebsocketProxy. The proxy is held in the companion object,
 * so every instance shares it. Invalid accounts and logouts both route to the proxy's deactivation
 * handler, and a successful profile change starts the proxy. Nothing reaches a proxy until
 * setWebsocketProxy has been called.
 */
package com.netflix.mediaclient.service.websocket

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTagged
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.service.user.UserAgent

internal class WebsocketUserListener : UserStatusListener {
    companion object :
        LogTagged("nf_websocket_user") {
        /**
         * Null until set; passing null clears it for all listeners.
         */
        private var websocketProxy: WebsocketProxy? = null;

        fun setWebsocketProxy(websocketProxy: WebsocketProxy?) {
            Companion.websocketProxy = websocketProxy;
        }
    }

    override fun onAccountInvalid() {
        Log.debug(logTag, " handleAccountInvalid onAccountInvalid ")
        onUserAccountDeactivated()
    }

    override fun onLogout(reason: UserAgent.LogoutReason) {
        Log.debug(logTag, " handleAccountInvalid onLogout $reason")
        onUserAccountDeactivated()
    }

    override fun onProfileChange(success: Boolean) {
        Log.debug(logTag, "onProfileSelectionResultStatus $success")
        // A failed profile change leaves the proxy untouched, and a missing proxy is skipped
        // without a warning.
        if (success) {
            websocketProxy?.start()
        }
    }

    private fun onUserAccountDeactivated() {
        val proxy = websocketProxy
        // The deactivation event is dropped with only a warning when no proxy is set.
        if (proxy == null) {
            Log.warn(logTag, "onUserAccountDeactivated:: websocketProxy is null?")
            return
        }
        proxy.onUserAccountDeactivated()
    }
}
