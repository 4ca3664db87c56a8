package com.netflix.games.player.access

import com.netflix.mediaclient.android.app.Status

/**
 * One access check's result as its tracker (PlayerAccessTracker) reports it (missing from the first
 * commit, written from that caller): the status the check ended with, whether it grants access, why,
 * and whether it was answered from an earlier check.
 */
class PlayerAccessResult(val result: AccessResult, private val cached: Boolean = false) {
    fun status(): Status = result.accessStatusCode

    fun accessStatus(): PlayerAccessStatus =
        if (result.status() == AccessState.PLAYER_ACCESS_OK) PlayerAccessStatus.PLAYER_ACCESS_OK else PlayerAccessStatus.NOT_READY

    fun reason(): String? = result.reason

    fun isCached(): Boolean = cached
}
