/*
 * Bridges platform init callbacks to a suspended caller. It resumes the continuation with OK once
 * the user agent is ready, or with the reported failure status (INTERNAL_ERROR when that is null),
 * and then unregisters itself from the platform.
 */
package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class NetflixPlatformStatusCollector(
    private val continuation: CancellableContinuation<Status>,
    private val platform: NetflixPlatformImpl,
) : PlatformInitListener {

    override fun onUserAgentReady(userAgent: UserAgent) {
        continuation.resume(CommonStatus.OK)
        platform.removeInitListener(this)
    }

    override fun onInitFailed(status: Status?) {
        continuation.resume(status ?: CommonStatus.INTERNAL_ERROR)
        platform.removeInitListener(this)
    }
}
