package com.netflix.mediaclient.service.user.initialization

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.ServiceProvider
import kotlinx.coroutines.launch

/**
 * The class that will be started when event point to last known user (user that was logged in before)
 */
class LastKnownUserHandler(
    serviceProvider: ServiceProvider
) : UserInitHandler(serviceProvider) {

    init {
        Log.d(TAG, "LastKnownUserIsValidHandler::")
    }

    override fun start() {
        Log.d(TAG, "User is known to MSL...")

        // SSO is attempted unless the SDK config disables it.
        var disableSso = false

        if (sdkConfigAgent().isSsoDisabled()) {
            disableSso = true
        }

        Log.d(TAG, "doInitialize disableSso=%b", disableSso)

        // On the IO context, SSO finishes before initializeUserAgent() refreshes profiles and
        // completes the state.
        launch {
            if (!disableSso) {
                val metricsCollector = userAgent().ssoHelper()
                metricsCollector.execute()
            }

            initializeUserAgent()
        }
    }

    companion object {
        private const val TAG = "nf_userAgent_init_LastKnownUserIsValid"
    }

}
