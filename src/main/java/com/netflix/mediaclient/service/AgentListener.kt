package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Hears how the platform's init ended: the user agent once all agents are up, or the failure.
 */
interface AgentListener {
    fun onReady(userAgent: UserAgent)

    fun onFailed(status: Status)
}
