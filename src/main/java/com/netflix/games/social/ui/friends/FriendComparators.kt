package com.netflix.games.social.ui.friends

import com.netflix.games.social.ui.models.Availability
import com.netflix.games.social.ui.models.Friend

/** The friend's availability (its presence). */
fun Friend.availability(): Availability = status

/** The game the friend's presence is in, if any. */
fun Friend.gameId(): Int? = presenceAppId

/**
 * The friends list's orders (missing from the first commit; written from FriendSortComparator):
 * available friends first, then away, then the rest, each by handle; available friends alike by
 * handle alone.
 */
object FriendComparators {
    private val byHandle: Comparator<Friend> = compareBy(String.CASE_INSENSITIVE_ORDER) { it.handle ?: "" }

    fun availableComparator(): Comparator<Friend> = byHandle

    fun defaultComparator(): Comparator<Friend> = compareBy<Friend> { it.availability().ordinal }.then(byHandle)
}

/** The friends list's view model, as FriendsViewModelFactory names it. */
internal typealias FriendsViewModel = com.netflix.games.social.ui.viewmodel.FriendsMetricsCollector
