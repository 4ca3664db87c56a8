package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.fragment.CommonFragments
import com.netflix.nfgsdk.internal.graphql.data.type.LocalNotificationScheduled
import com.netflix.nfgsdk.internal.graphql.data.type.PushCredentialsRequested
import com.netflix.nfgsdk.internal.graphql.data.type.PushNotificationAcknowledged
import com.netflix.nfgsdk.internal.graphql.data.type.flushPriorityEvent
import com.netflix.nfgsdk.internal.graphql.data.type.getAllSnapshotsToSend
import com.netflix.nfgsdk.internal.graphql.data.type.showBlockPlayerModal
import y5.k_2
import y5.o_2
import y5.q_2

// Selection set of the ngpLeaderboard field.
object Leaderboard {
    /**
     * The entries connection's fields come only from a shared CommonFragments selection, so
     * entries parse the same way as in the previous-occurrence query.
     */
    private val entriesConnectionFields: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(flushPriorityEvent.putMetric.putMetric())).c(),
        k_2.a_2(
            "NGPLeaderboard_EntriesConnection", listOf("NGPLeaderboard_EntriesConnection")
        ).b(
            CommonFragments.addMetricsCollector.getMetric()
        ).a()
    )

    /**
     * playerCentricEntries takes its maxEntries argument from the operation variable of the same
     * name.
     */
    private val leaderboardFields: List<o_2> = listOf(
        g_2.a_2("name", h_2.b(getAllSnapshotsToSend.putMetric.set())).c(),
        g_2.a_2("playerCentricEntries", PushCredentialsRequested.CompositeMetrics.diff()).b(
            listOf(
                f_2.a_2(
                    LocalNotificationScheduled.CompositeMetrics.isValid()
                ).b(q_2("maxEntries")).a()
            )
        ).d(
            entriesConnectionFields
        ).c()
    )

    private val leaderboardUnionFields: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(flushPriorityEvent.putMetric.putMetric())).c(),
        k_2.a_2(
            "NGPLeaderboard", listOf("NGPLeaderboard")
        ).b(leaderboardFields).a()
    )

    /**
     * leaderboardName is read from the variable of the same name. This selection mirrors
     * LeaderboardPreviousOccurrence apart from the root field and argument definition, so shape
     * changes belong in both.
     */
    private val ngpLeaderboardField: List<o_2> = listOf(
        g_2.a_2(
            "ngpLeaderboard", PushNotificationAcknowledged.diff.putMetric()
        ).b(
            listOf(
                f_2.a_2(
                    showBlockPlayerModal.getMetric.set()
                ).b(q_2("leaderboardName")).a()
            )
        ).d(leaderboardUnionFields).c()
    )

    @JvmStatic
    fun leaderboard(): List<o_2> {
        return ngpLeaderboardField
    }
}
