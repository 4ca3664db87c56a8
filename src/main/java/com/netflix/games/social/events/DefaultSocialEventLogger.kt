/*
 * Forwards each Started and Result call of SocialEventLogger to one SocialMetricsReporter method,
 * passing the transaction id through unchanged. Results are handed on as a new result built from
 * the given data and error. The three panel results each go to their own action-sheet end method,
 * and stored entries go to the reporter's database summary under the player guid.
 */
package com.netflix.games.social.events

import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfoResult
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.metrics.SocialMetricsReporter

/**
 * Sends each social call's Started and Result events as the client-logging events of
 * [SocialMetricsReporter]; the transaction id is the events' correlation id.
 */
internal class DefaultSocialEventLogger(private val reporter: SocialMetricsReporter) : SocialEventLogger {
    override fun logSocialRequestStarted(playerId: String, txId: String) = reporter.removeFriendStart(playerId, txId)

    /**
     * The player id, elapsed time and transaction id reach the end event exactly as given.
     */
    override fun logSocialRequestResult(playerId: String, result: NetflixResult<String>, elapsed: Long, txId: String) =
        reporter.removeFriendEnd(playerId, NetflixResult(result.data, result.error), elapsed, txId)

    /**
     * The block and friend list calls carry no player id, only the transaction id.
     */
    override fun logBlockedProfilesStarted(txId: String) = reporter.listBlocksStart(txId)

    override fun logBlockedProfilesResult(result: NetflixResult<List<Profile>>, elapsed: Long, txId: String) =
        reporter.listBlocksEnd(NetflixResult(result.data, result.error), elapsed, txId)

    override fun logSocialProfilesStarted(txId: String) = reporter.listFriendsStart(txId)

    override fun logSocialProfilesResult(result: NetflixResult<List<Profile>>, elapsed: Long, txId: String) =
        reporter.listFriendsEnd(NetflixResult(result.data, result.error), elapsed, txId)

    override fun logSocialPanelStarted(playerId: String, txId: String) = reporter.presentPlayerCardStart(playerId, txId)

    /**
     * The panel's status message and error are passed through as given, and either may be null.
     */
    override fun logSocialPanelResult(elapsed: Long, txId: String, statusMessage: String?, error: Error?) =
        reporter.presentActionSheetEnd(elapsed, txId, statusMessage, error)

    override fun logPresenceStarted(playerIds: List<String>, txId: String) = reporter.getPresenceStart(playerIds, txId)

    override fun logPresenceResult(result: NetflixResult<Map<String, PresenceInfoResult>>, elapsed: Long, txId: String) =
        reporter.getPresenceEnd(NetflixResult(result.data, result.error), elapsed, txId)

    override fun logBlockPanelStarted(playerId: String, txId: String) = reporter.presentBlockPlayerPanelStart(playerId, txId)

    override fun logBlockPanelResult(elapsed: Long, txId: String, statusMessage: String?, error: Error?) =
        reporter.presentActionSheetEndAlt(elapsed, txId, statusMessage, error)

    override fun logReportPanelStarted(playerId: String, txId: String) = reporter.presentReportPlayerPanelStart(playerId, txId)

    override fun logReportPanelResult(elapsed: Long, txId: String, statusMessage: String?, error: Error?) =
        reporter.presentActionSheetEndAlt2(elapsed, txId, statusMessage, error)

    /**
     * Only the entries passed in are summarized; nothing is read from the database here.
     */
    override fun logStoredEntries(playerGuid: String, entries: List<SocialPlayerEntry>) = reporter.summarizeSocialDb(playerGuid, entries)
}
