package com.netflix.games.player.profiles

import com.netflix.games.Error

/**
 * One player's answer in getProfiles: the profile, or the error for that player.
 */
data class ProfileResult(val profile: Profile?, val error: Error?)
