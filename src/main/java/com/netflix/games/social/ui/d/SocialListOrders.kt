package com.netflix.games.social.ui.d

import com.netflix.games.social.ui.models.Player
import com.netflix.games.social.ui.models.SocialProfile

/**
 * The orders the sorted list flows (SortedMetricsCollector, SortedPlayersCollector) name (missing
 * from the first commit; written from them): both by handle, case aside.
 */
object InviteOrder {
    fun comparator(): Comparator<SocialProfile> = compareBy(String.CASE_INSENSITIVE_ORDER) { it.handle ?: "" }
}

object PlayerSorting {
    fun comparator(): Comparator<Player> = compareBy(String.CASE_INSENSITIVE_ORDER) { it.handle ?: "" }
}
