package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Hears how the platform's init ended, as the websocket agent listens (missing from the first
 * commit; NetflixPlatformImpl.addListener takes it).
 */
interface NetflixPlatformListener {
    fun onInitialized(event: UserAgent)

    fun onInitializationFailed(reason: Status)
}
