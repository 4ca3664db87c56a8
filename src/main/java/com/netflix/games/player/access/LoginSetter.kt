package com.netflix.games.player.access

import com.netflix.mediaclient.android.app.CommonStatus as StatusValues

internal class LoginSetter(private val service: PlayerAccessService, private val status: AccessStatus) {
    
    /**
     * Applies an access result with the given status, with "onLogin" as the reason.
     */
    suspend fun run() {
        // Status code is always OK; the two trailing fields stay null.
        val accessResult = AccessResult(status, StatusValues.OK, null, null)
        service.applyAccess(result = accessResult, reason = "onLogin")
    }
}
