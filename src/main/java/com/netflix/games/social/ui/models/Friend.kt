package com.netflix.games.social.ui.models

/** A friend as the friends list's sorting (friends/FriendSortComparator) names it: a [SocialPlayer]. */
typealias Friend = SocialPlayer

/** A player's availability as the friends list's sorting names it: the player's [PresenceState]. */
typealias Availability = PresenceState

/** A friend as the friends list's sorted flow (d/SnapshotFlow) names it: a [SocialPlayer]. */
typealias SocialProfile = SocialPlayer
