package com.netflix.games.social.ui.impl

import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfo
import com.netflix.games.social.SocialAgent
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.metrics.SocialMetricsReporter
import com.netflix.mediaclient.Log
import java.util.concurrent.ConcurrentHashMap

internal class SocialEventDispatcher(
    private val gameEvents: SocialMetricsReporter,
    private val filter: SocialAgent
) : SocialEventHandler {
    private val TAG = "nf_social_event_handler_manager"
    /**
     * A concurrent key set lets handlers be added or removed while an event is being delivered,
     * without ConcurrentModificationException.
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
        // The set ignores duplicates, so a handler added twice still gets each event once.
        handlers.add(handler)
    }

    override fun onBlockAdded(profile: Profile) {
        // When block events are disabled, the change is neither logged nor told to any registered
        // handler, the game's among them.
        if (filter.isBlockingEnabled()) {
            Log.debug(TAG, "sending onBlockAdded event to game (${handlers.size})")
            // The event is logged first, then each registered handler is told.
            gameEvents.blockAdded(profile.playerId)
            handlers.forEach { it.onBlockAdded(profile) }
        }
    }

    override fun onBlockRemoved(profile: Profile) {
        if (filter.isBlockingEnabled()) {
            Log.debug(TAG, "sending onBlockRemoved event to game (${handlers.size})")
            gameEvents.blockRemoved(profile.playerId)
            handlers.forEach { it.onBlockRemoved(profile) }
        }
    }

    override fun onFriendAdded(profile: Profile) {
        if (filter.isFriendsEnabled()) {
            Log.debug(TAG, "sending onFriendAdded (${profile.handle}) event to game (${handlers.size})")
            gameEvents.friendshipAdded(profile.playerId)
            handlers.forEach { it.onFriendAdded(profile) }
        }
    }

    override fun onFriendRemoved(profile: Profile) {
        if (filter.isFriendsEnabled()) {
            Log.debug(TAG, "sending onFriendRemoved (${profile.handle}) event to game (${handlers.size})")
            gameEvents.friendshipRemoved(profile.playerId)
            handlers.forEach { it.onFriendRemoved(profile) }
        }
    }

    override fun onPresenceUpdated(info: PresenceInfo) {
        // Presence updates follow the friend events flag; there is no separate presence flag.
        if (filter.isFriendsEnabled()) {
            Log.debug(TAG, "sending onPresenceUpdated event to game (${handlers.size})")
            gameEvents.presenceUpdated(info.playerId, info.status)
            handlers.forEach { it.onPresenceUpdated(info) }
        }
    }
}
