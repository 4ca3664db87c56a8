package com.netflix.games.social.ui.friends

import com.netflix.games.social.ui.models.Availability
import com.netflix.games.social.ui.models.Friend

import java.util.Comparator

/**
 * Both arguments are cast to Friend, so sorting a list that holds anything else throws
 * ClassCastException.
 */
class FriendSortComparator(
    /**
     * Pass in a gameId to sort available entries associated with that game first.
     */
    private val gameId: Int?,
) : Comparator<Any> {
    /**
     * Returns a negative integer, zero, or a positive integer as the first argument is less than,
     * equal to, or greater than the second.
     */
    override fun compare(a: Any, b: Any): Int =
        (a as Friend).run {
            val bModel = b as Friend
            // Game-first ordering applies only when gameId is set and both entries are Available;
            // any other pair, including one Available and one not, uses the default comparator.
            if (gameId != null &&
                availability() == Availability.Available &&
                bModel.availability() == Availability.Available
            ) {
                // With gameId 7, an Available friend on game 7 sorts before an Available friend on
                // game 3.
                when {
                    // Both entries are associated with the gameId.
                    gameId() == gameId && bModel.gameId() == gameId ->
                        FriendComparators.availableComparator().compare(this, bModel)
                    // This entry is associated with the gameId, so it sorts first.
                    gameId() == gameId -> -1
                    // The other entry is associated with the gameId, so it sorts first.
                    bModel.gameId() == gameId -> 1
                    // Neither entry is associated with the gameId.
                    else -> FriendComparators.availableComparator().compare(this, bModel)
                }
            } else {
                FriendComparators.defaultComparator().compare(this, bModel)
            }
        }
}
