package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.fragment.CommonFragments.CpuMetricsCollectorInitializer
import com.netflix.nfgsdk.internal.graphql.data.fragment.CommonFragments.getMetrics
import com.netflix.nfgsdk.internal.graphql.data.fragment.CommonFragments.hashCode
import com.netflix.nfgsdk.internal.graphql.data.fragment.CommonFragments.reset
import com.netflix.nfgsdk.internal.graphql.data.fragment.CommonFragments.rewind
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetails
import com.netflix.nfgsdk.internal.graphql.data.type.SocialActionSelected
import com.netflix.nfgsdk.internal.graphql.data.type.flushPriorityEvent
import com.netflix.nfgsdk.internal.graphql.data.type.getAllSnapshotsToSend
import com.netflix.nfgsdk.internal.graphql.data.type.showBlockPlayerModal
import y5.k_2
import y5.o_2
import y5.q_2

public object PlayersMappings {

    /**
     * All five entries are conditioned on "NGPPlayer", each adding a different selection from
     * CommonFragments. A player object matches every one of them, so their fields are merged.
     * Dropping an entry removes those fields from every player.
     */
    private val playerSelection: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(flushPriorityEvent.putMetric.putMetric()))
        .c(),
        k_2.a_2("NGPPlayer", listOf("NGPPlayer"))
        .b(reset.diff())
        .a(),
        k_2.a_2("NGPPlayer", listOf("NGPPlayer"))
        .b(CpuMetricsCollectorInitializer.diff())
        .a(),
        k_2.a_2("NGPPlayer", listOf("NGPPlayer"))
        .b(hashCode.set())
        .a(),
        k_2.a_2("NGPPlayer", listOf("NGPPlayer"))
        .b(rewind.getMetric())
        .a(),
        k_2.a_2("NGPPlayer", listOf("NGPPlayer"))
        .b(getMetrics.diff())
        .a()
    )

    /**
     * Same shape as lookupValueSelection but kept separate, so the not-found and lookup-error
     * branches can change independently.
     */
    private val valueSelection: List<o_2> = listOf(
        g_2.a_2("value", flushPriorityEvent.putMetric.putMetric())
        .c()
    )

    /**
     * The not-found and lookup-error branches read the same fields: "__typename", "playerId" and
     * "localizedDescription.value". A caller can still tell which player failed.
     */
    private val playerNotFoundSelection: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(flushPriorityEvent.putMetric.putMetric()))
        .c(),
        g_2.a_2("playerId", h_2.b(getAllSnapshotsToSend.putMetric.set()))
        .c(),
        g_2.a_2("localizedDescription", ErrorDetails.CompositeMetrics.diff())
        .d(valueSelection)
        .c()
    )

    private val lookupValueSelection: List<o_2> = listOf(
        g_2.a_2("value", flushPriorityEvent.putMetric.putMetric())
        .c()
    )

    private val playerLookupErrorSelection: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(flushPriorityEvent.putMetric.putMetric()))
        .c(),
        g_2.a_2("playerId", h_2.b(getAllSnapshotsToSend.putMetric.set()))
        .c(),
        g_2.a_2("localizedDescription", ErrorDetails.CompositeMetrics.diff())
        .d(lookupValueSelection)
        .c()
    )

    /**
     * "__typename" decides which of the three branches applies: a found player, a not-found error,
     * or a lookup error.
     */
    private val playerUnionSelection: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(flushPriorityEvent.putMetric.putMetric()))
        .c(),
        k_2.a_2("NGPPlayer", listOf("NGPPlayer"))
        .b(playerSelection)
        .a(),
        k_2.a_2("NGPPlayerNotFoundError", listOf("NGPPlayerNotFoundError"))
        .b(playerNotFoundSelection)
        .a(),
        k_2.a_2("NGPPlayerLookupError", listOf("NGPPlayerLookupError"))
        .b(playerLookupErrorSelection)
        .a()
    )

    /**
     * "ngpPlayers" takes the "userIds" argument. Its elements are read through
     * playerUnionSelection.
     */
    private val ngpPlayersSelection: List<o_2> = listOf(
        g_2.a_2("ngpPlayers", h_2.a(h_2.b(SocialActionSelected.putMetric.putMetric())))
        .b(listOf(f_2.a_2(showBlockPlayerModal.getMetric.getLatestDiff()).b(q_2("userIds")).a()))
        .d(playerUnionSelection)
        .c()
    )

    /**
     * Gets the root level selection for Players.
     */
    @JvmStatic
    @get:JvmName("ngpPlayers")
    public val ngpPlayers: List<o_2>
        get() = ngpPlayersSelection
}
