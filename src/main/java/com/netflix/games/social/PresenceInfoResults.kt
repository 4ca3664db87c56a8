/*
 * Builds PresenceInfoResult values that carry either presence info or an Error wrapping a code,
 * never both.
 */
package com.netflix.games.social

import com.netflix.games.Error

object PresenceInfoResults {
    @JvmStatic
    fun success(info: PresenceInfo): PresenceInfoResult =
        PresenceInfoResult(info = info, error = null)

    @JvmStatic
    fun error(errorCode: Int): PresenceInfoResult =
        PresenceInfoResult(info = null, error = Error(errorCode))
}
