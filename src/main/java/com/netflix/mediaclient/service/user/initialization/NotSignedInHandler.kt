package com.netflix.mediaclient.service.user.initialization

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.ServiceProvider

/**
 * The class that will be started when event point to new user or unknown user.
 * User have NOT been logged in to MSL,
 */
class NotSignedInHandler(serviceProvider: ServiceProvider) : UserInitHandler(serviceProvider) {

    init {
        Log.d(TAG, "UserNotSignedInHandler::")
    }

    /**
     * Completes the state immediately. Nothing is launched on the coroutine scope and no agent is
     * contacted.
     */
    override fun start() {
        Log.d(TAG, "No profile ID, user is not logged in, try to sign in using SSO token if exist")
        userState.complete(CommonStatus.DRM_FAILURE_MEDIADRM_GET_KEY_REQUEST)
    }

    companion object {
        private const val TAG = "nf_userAgent_init_not_signed_in"
    }

}
