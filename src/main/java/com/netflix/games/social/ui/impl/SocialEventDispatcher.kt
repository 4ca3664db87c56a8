/*
 * Forwards social events (blocks, unblocks, friend additions and removals, presence changes) to a
 * metrics reporter and then to every registered handler, gated by a filter. Each event checks its
 * filter flag first, so a disabled category reaches neither the reporter nor any handler. When
 * enabled, each method logs, reports, and then fans out in that order. Handlers live in a
 * concurrent key set, so they can be added or removed while an event is being delivered without a
 * ConcurrentModificationException.
 */
package com.netflix.games.social.ui.impl

import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfo
import com.netflix.games.social.SocialEventFilter
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.metrics.SocialMetricsReporter as GameEventSender
import com.netflix.games.social.metrics.addFriend
import com.netflix.games.social.metrics.blockPlayer
import com.netflix.games.social.metrics.removeFriend
import com.netflix.games.social.metrics.unblockPlayer
import com.netflix.games.social.metrics.updatePresence
import com.netflix.mediaclient.Log
import java.util.concurrent.ConcurrentHashMap

internal class SocialEventDispatcher(
    private val gameEvents: GameEventSender,
    private val filter: SocialEventFilter
) : SocialEventHandler {
    private val TAG = "nf_social_event_handler_manager"
    /**
     * Set semantics: registering the same handler twice keeps one entry, so it still gets each
     * event once, and removing an unregistered handler does nothing.
     */
    private val handlers: MutableSet<SocialEventHandler> =
        ConcurrentHashMap.newKeySet<SocialEventHandler>()

    /**
     * Remove this registered handler.
     */
    fun removeHandler(handler: SocialEventHandler) {
        handlers.remove(handler)
    }

    /**
     * Register the given handler.
     */
    fun addHandler(handler: SocialEventHandler) {
        Log.debug(TAG, "registerSocialEventHandler")
        handlers.add(handler)
    }

    override fun onBlockAdded(profile: Profile) {
        if (filter.blockEventsEnabled()) {
            Log.debug(TAG, "sending onBlockAdded event to game (${handlers.size})")
            gameEvents.blockPlayer(profile.playerId)
            // The loop sees a weakly consistent view, so a handler added mid-delivery may or may
            // not get this event.
            handlers.forEach { it.onBlockAdded(profile) }
        }
    }

    override fun onBlockRemoved(profile: Profile) {
        if (filter.blockEventsEnabled()) {
            Log.debug(TAG, "sending onBlockRemoved event to game (${handlers.size})")
            gameEvents.unblockPlayer(profile.playerId)
            handlers.forEach { it.onBlockRemoved(profile) }
        }
    }

    override fun onFriendAdded(profile: Profile) {
        if (filter.friendEventsEnabled()) {
            Log.debug(TAG, "sending onFriendAdded (${profile.handle}) event to game (${handlers.size})")
            gameEvents.addFriend(profile.playerId)
            handlers.forEach { it.onFriendAdded(profile) }
        }
    }

    override fun onFriendRemoved(profile: Profile) {
        if (filter.friendEventsEnabled()) {
            Log.debug(TAG, "sending onFriendRemoved (${profile.handle}) event to game (${handlers.size})")
            gameEvents.removeFriend(profile.playerId)
            handlers.forEach { it.onFriendRemoved(profile) }
        }
    }

    override fun onPresenceUpdated(info: PresenceInfo) {
        // Presence updates are gated by the friend flag, not a separate one, so disabling friend
        // events also silences presence.
        if (filter.friendEventsEnabled()) {
            Log.debug(TAG, "sending onPresenceUpdated event to game (${handlers.size})")
            gameEvents.updatePresence(info.playerId, info.status)
            handlers.forEach { it.onPresenceUpdated(info) }
        }
    }
}
