/*
 * Passes the check when the platform's getStatus call reports success.
 */
package com.netflix.games.connectivity

import com.netflix.mediaclient.service.NetflixPlatform

class PlatformStatus(private val polyrominoPlatform: NetflixPlatform) : StatusCheck {
    override suspend fun check() = polyrominoPlatform.getStatus().isSuccess()
}
