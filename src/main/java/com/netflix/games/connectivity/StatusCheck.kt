package com.netflix.games.connectivity

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform

/**
 * A health check that suspends until it can tell (missing from the first commit; written from
 * PlatformStatus, which implements it).
 */
interface StatusCheck {
    suspend fun check(): Boolean
}

/** The platform's status, as PlatformStatus reads it: what its start ended with (awaitInit). */
internal suspend fun NetflixPlatform.getStatus(): Status = awaitInit()
