package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.fragment.CommonFragments
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEventStarted
import com.netflix.nfgsdk.internal.graphql.data.type.MobileConnection
import com.netflix.nfgsdk.internal.graphql.data.type.addSessionListeners
import com.netflix.nfgsdk.internal.graphql.data.type.flushPriorityEvent
import com.netflix.nfgsdk.internal.graphql.data.type.getAllSnapshotsToSend
import com.netflix.nfgsdk.internal.graphql.data.type.getNumberOfEvents
import y5.k_2
import y5.o_2

// Selection set of the ngpCurrentPlayer field with its received friendship invitations.
object Utilities {
    /**
     * The same NGPPlayer type condition appears four times, each with a different CommonFragments
     * selection. The sender's fields are the union of all four, so dropping an entry drops its
     * fields.
     */
    private val playerFragments: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(flushPriorityEvent.putMetric.putMetric())).c(),
        k_2.a_2(
            "NGPPlayer", listOf("NGPPlayer")
        ).b(CommonFragments.reset.diff()).a(),
        k_2.a_2(
            "NGPPlayer", listOf("NGPPlayer")
        ).b(CommonFragments.CpuMetricsCollectorInitializer.diff()).a(),
        k_2.a_2(
            "NGPPlayer", listOf("NGPPlayer")
        ).b(CommonFragments.rewind.getMetric()).a(),
        k_2.a_2(
            "NGPPlayer", listOf("NGPPlayer")
        ).b(CommonFragments.getMetrics.diff()).a()
    )

    /**
     * Each received invitation gives when it was created, when it was read, and who sent it.
     */
    private val recordFields: List<o_2> = listOf(
        g_2.a_2("createdAt", h_2.b(addSessionListeners.diff.CompositeMetrics())).c(),
        g_2.a_2("readAt", addSessionListeners.diff.CompositeMetrics()).c(),
        g_2.a_2("sender", h_2.b(LeaderboardEventStarted.getMetric.getMetric())).d(
            playerFragments
        ).c()
    )

    private val playerCoreFields: List<o_2> = listOf(
        g_2.a_2("id", h_2.b(getAllSnapshotsToSend.putMetric.set())).c(),
        g_2.a_2(
            "friendshipReceivedInvitations", h_2.b(
                h_2.a(
                    h_2.b(getNumberOfEvents.putMetric.getMetric())
                )
            )
        ).d(
            recordFields
        ).c()
    )

    /**
     * Only an NGPCurrentPlayer result yields id and invitations. Any other type returns just
     * __typename.
     */
    private val currentPlayerTypeFields: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(flushPriorityEvent.putMetric.putMetric())).c(),
        k_2.a_2(
            "NGPCurrentPlayer", listOf("NGPCurrentPlayer")
        ).b(playerCoreFields).a()
    )

    private val ngpCurrentPlayerField: List<o_2> = listOf(
        g_2.a_2("ngpCurrentPlayer", MobileConnection.diff.set()).d(currentPlayerTypeFields).c()
    )

    /**
     * Every call returns the same list instance.
     */
    @JvmStatic
    fun currentPlayerField(): List<o_2> {
        return ngpCurrentPlayerField
    }
}
