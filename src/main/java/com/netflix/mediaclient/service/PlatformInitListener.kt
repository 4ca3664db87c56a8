package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Hears how the platform's init ended, as NetflixPlatform.addInitListener takes it.
 */
interface PlatformInitListener {
    fun onUserAgentReady(userAgent: UserAgent)

    fun onInitFailed(status: Status?)
}
