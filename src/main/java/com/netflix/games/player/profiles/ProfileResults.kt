/*
 * Builds ProfileResult values holding either a profile or an Error code, leaving the other null.
 */
package com.netflix.games.player.profiles

import com.netflix.games.Error

/**
 * Factory helpers for [ProfileResult].
 */
internal object ProfileResults {
    @JvmStatic
    fun error(code: Int) = ProfileResult(null, Error(code))

    @JvmStatic
    fun success(profile: Profile) = ProfileResult(profile, null)
}
