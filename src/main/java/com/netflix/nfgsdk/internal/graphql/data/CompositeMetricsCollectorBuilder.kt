package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.g_2
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardInfoResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.SystemMetricsLogger
import com.netflix.nfgsdk.internal.graphql.data.fragment.RecurringStateEntries
import com.netflix.nfgsdk.internal.graphql.data.selections.CompositeMetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType
import y5.a_2
import y5.b_2
import y5.c0_2

class CompositeMetricsCollectorBuilder(
    val leaderboardName: String
) : c0_2<CompositeMetricsCollectorBuilder.CompositeMetrics> {
    companion object {
        /**
         * The fragment spread needs its fragment definition in the same string, so both are sent
         * together. ${'$'} keeps a literal dollar sign rather than starting a Kotlin template.
         */
        fun query(): String = "query LeaderboardInfo(${'$'}leaderboardName: ID!) { ngpLeaderboard(leaderboardName: ${'$'}leaderboardName) { __typename ... on NGPLeaderboard { name totalPlayerEntries recurringState { __typename ...recurringStateEntries } } } }  fragment recurringStateEntries on NGPLeaderboard_RecurringState { nextStartDate startDate }"
    }

    // Wraps the generated response adapter of the Data object
    override fun adapter(): a_2<CompositeMetrics> =
        b_2.d(LeaderboardInfoResponseAdapter.CompositeMetrics, false, 1, null)

    override fun document(): String = query()

    /**
     * Equality and hashCode depend only on leaderboardName, so two builders for the same
     * leaderboard compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompositeMetricsCollectorBuilder) return false

        if (leaderboardName != other.leaderboardName) return false

        return true
    }

    override fun hashCode(): Int = leaderboardName.hashCode()

    /**
     * The id is fixed and does not change with leaderboardName.
     */
    override fun id(): String = "453e4072-362e-45b1-b7b8-c7096397ec21"

    override fun name(): String = "LeaderboardInfo"

    fun rootField(): g_2 = g_2.a_2(
        "data",
        QueryType.type()
    )
        .d(CompositeMetricsCollector.putMetric())
        .c()

    override fun serializeVariables(
        writer: c6.g_2,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        SystemMetricsLogger.diff(writer, this, customScalarAdapters)
    }

    override fun toString(): String = "LeaderboardInfoQuery(leaderboardName=$leaderboardName)"

    data class CompositeMetrics(
        val ngpLeaderboard: NgpLeaderboard?
    ) : Operation.Data {
        override fun toString(): String = "Data(ngpLeaderboard=$ngpLeaderboard)"
    }

    /**
     * The query selects name, totalPlayerEntries and recurringState only on NGPLeaderboard. Those
     * fields therefore sit in the nullable onNGPLeaderboard, while __typename is always present.
     */
    data class NgpLeaderboard(
        val __typename: String,
        val onNGPLeaderboard: OnNGPLeaderboard?
    )

    data class OnNGPLeaderboard(
        val name: String,
        val totalPlayerEntries: Int?,
        val recurringState: RecurringState?
    )

    data class RecurringState(
        val __typename: String,
        val recurringStateEntries: RecurringStateEntries
    )
}
