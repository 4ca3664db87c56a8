package com.netflix.games.social.ui.d

/** The friends list's order, as its sorted flow (SnapshotFlow) names it: the first commit's FriendSortComparator. */
typealias FriendOrderComparator = com.netflix.games.social.ui.friends.FriendSortComparator
