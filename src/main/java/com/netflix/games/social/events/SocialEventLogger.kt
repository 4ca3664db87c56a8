/*
 * Declares a Started and a Result hook for each social call, plus a dump of the stored entries.
 * Every hook takes a txId, the only value shared by the two events of one call. Each Result hook
 * also gets the time the call took as elapsed.
 */
package com.netflix.games.social.events

import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfoResult
import com.netflix.games.social.db.SocialPlayerEntry

/**
 * The Started and Result events of each social call the game makes (SocialServiceImpl).
 */
internal interface SocialEventLogger {
    fun logSocialRequestStarted(playerId: String, txId: String)

    /**
     * The Result hook gets the call's whole result, data and error alike, alongside the same
     * player id.
     */
    fun logSocialRequestResult(playerId: String, result: NetflixResult<String>, elapsed: Long, txId: String)

    fun logBlockedProfilesStarted(txId: String)

    fun logBlockedProfilesResult(result: NetflixResult<List<Profile>>, elapsed: Long, txId: String)

    fun logSocialProfilesStarted(txId: String)

    fun logSocialProfilesResult(result: NetflixResult<List<Profile>>, elapsed: Long, txId: String)

    fun logSocialPanelStarted(playerId: String, txId: String)

    /**
     * Panel results carry no data; statusMessage and error default to null, so a caller may leave
     * out either.
     */
    fun logSocialPanelResult(elapsed: Long, txId: String, statusMessage: String? = null, error: Error? = null)

    fun logPresenceStarted(playerIds: List<String>, txId: String)

    fun logPresenceResult(result: NetflixResult<Map<String, PresenceInfoResult>>, elapsed: Long, txId: String)

    fun logBlockPanelStarted(playerId: String, txId: String)

    fun logBlockPanelResult(elapsed: Long, txId: String, statusMessage: String? = null, error: Error? = null)

    fun logReportPanelStarted(playerId: String, txId: String)

    fun logReportPanelResult(elapsed: Long, txId: String, statusMessage: String? = null, error: Error? = null)

    fun logStoredEntries(playerGuid: String, entries: List<SocialPlayerEntry>)
}
