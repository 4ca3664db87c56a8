package com.netflix.games.social

import com.netflix.games.Error

/**
 * One player's answer in getPresenceInfo: the presence, or the error for that player.
 */
data class PresenceInfoResult(val info: PresenceInfo?, val error: Error?)
