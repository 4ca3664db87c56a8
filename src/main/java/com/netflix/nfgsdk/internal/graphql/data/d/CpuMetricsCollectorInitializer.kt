package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetails
import com.netflix.nfgsdk.internal.graphql.data.type.ExternalControllerConnected
import com.netflix.nfgsdk.internal.graphql.data.type.SocialActionSelected
import com.netflix.nfgsdk.internal.graphql.data.type.addSessionListeners
import com.netflix.nfgsdk.internal.graphql.data.type.flushPriorityEvent
import com.netflix.nfgsdk.internal.graphql.data.type.getAllSnapshotsToSend
import com.netflix.nfgsdk.internal.graphql.data.type.getControllerId
import com.netflix.nfgsdk.internal.graphql.data.type.getControllerName
import com.netflix.nfgsdk.internal.graphql.data.type.getControllerNbr
import com.netflix.nfgsdk.internal.graphql.data.type.reportOnStartSession
import com.netflix.nfgsdk.internal.graphql.data.type.showBlockPlayerModal
import selection.FragmentSelection
import selection.Selection
import selection.Variable

/**
 * Selection tree for the ngpPlayers query. Properties initialize top to bottom, so each list must
 * be declared after the lists it nests; moving one above its children would embed a null
 * reference.
 */
object CpuMetricsCollectorInitializer {
    private val appFields: List<Selection> = listOf(
        g_2.a_2("type", ExternalControllerConnected.getMetric.putMetric()).c(),
        g_2.a_2("title", flushPriorityEvent.putMetric.putMetric()).c()
    )

    private val presenceFields: List<Selection> = listOf(
        g_2.a_2("status", getControllerNbr.diff.getMetric()).c(),
        g_2.a_2("activeAt", addSessionListeners.diff.CompositeMetrics()).c(),
        g_2.a_2("app", getControllerName.set.getMetric()).d(appFields).c(),
        g_2.a_2("isPlayingSameGame", reportOnStartSession.getMetric.CompositeMetrics()).c()
    )

    private val playerFields: List<Selection> = listOf(
        g_2.a_2("id", h_2.b(getAllSnapshotsToSend.putMetric.set())).c(),
        g_2.a_2("presence", getControllerId.diff.set()).d(presenceFields).c()
    )

    private val valueFields: List<Selection> = listOf(g_2.a_2("value", flushPriorityEvent.putMetric.putMetric()).c())

    private val playerNotFoundErrorFields: List<Selection> = listOf(
        g_2.a_2("__typename", h_2.b(flushPriorityEvent.putMetric.putMetric())).c(),
        g_2.a_2("playerId", h_2.b(getAllSnapshotsToSend.putMetric.set())).c(),
        g_2.a_2("localizedDescription", ErrorDetails.CompositeMetrics.diff()).d(valueFields).c()
    )

    /**
     * Same shape as valueFields, but kept as a separate list for the lookup-error branch.
     */
    private val lookupValueFields: List<Selection> = listOf(g_2.a_2("value", flushPriorityEvent.putMetric.putMetric()).c())

    private val playerLookupErrorFields: List<Selection> = listOf(
        g_2.a_2("__typename", h_2.b(flushPriorityEvent.putMetric.putMetric())).c(),
        g_2.a_2("playerId", h_2.b(getAllSnapshotsToSend.putMetric.set())).c(),
        g_2.a_2("localizedDescription", ErrorDetails.CompositeMetrics.diff()).d(lookupValueFields).c()
    )

    /**
     * Each ngpPlayers element is one of three concrete types. __typename is selected next to the
     * fragments so the matching fragment's fields can be picked when the response is read.
     */
    private val playerTypes: List<Selection> = listOf(
        g_2.a_2("__typename", h_2.b(flushPriorityEvent.putMetric.putMetric())).c(),
        FragmentSelection.Builder(
            "NGPPlayer",
            listOf("NGPPlayer")
        ).selections(playerFields).build(),
        FragmentSelection.Builder(
            "NGPPlayerNotFoundError",
            listOf("NGPPlayerNotFoundError")
        ).selections(playerNotFoundErrorFields).build(),
        FragmentSelection.Builder(
            "NGPPlayerLookupError",
            listOf("NGPPlayerLookupError")
        ).selections(playerLookupErrorFields).build()
    )

    /**
     * Root selection, reached from Java as a static putMetric(). The argument is bound to the
     * "userIds" variable, so every execution must supply it.
     */
    @JvmStatic
    @get:JvmName("putMetric")
    val putMetric: List<Selection> = listOf(
        g_2.a_2("ngpPlayers", h_2.a(h_2.b(SocialActionSelected.putMetric.putMetric())))
            .b(
                listOf(
                    f_2.a_2(showBlockPlayerModal.getMetric.getLatestDiff())
                        .b(Variable("userIds"))
                        .a()
                )
            )
            .d(playerTypes).c()
    )
}
