package com.netflix.games.social.metrics

import com.netflix.games.social.PresenceStatus

/**
 * The social changes sent to the game, as SocialEventDispatcher names them, logged as their
 * client-logging events.
 */
internal fun SocialMetricsReporter.blockPlayer(playerId: String) = blockAdded(playerId)

internal fun SocialMetricsReporter.unblockPlayer(playerId: String) = blockRemoved(playerId)

internal fun SocialMetricsReporter.addFriend(playerId: String) = friendshipAdded(playerId)

internal fun SocialMetricsReporter.removeFriend(playerId: String) = friendshipRemoved(playerId)

internal fun SocialMetricsReporter.updatePresence(playerId: String, status: PresenceStatus) = presenceUpdated(playerId, status)
