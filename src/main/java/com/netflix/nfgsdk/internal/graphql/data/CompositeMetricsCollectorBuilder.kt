/*
 * Defines an Apollo Kotlin query operation that requests one leaderboard by name, along with its
 * name, total player entry count and recurring-state dates. document() returns the query text,
 * rootField() gives the matching compiled selection tree, and serializeVariables() hands the
 * variable writing to SystemMetricsLogger.diff. The response adapter builds CompositeMetrics,
 * which nests the other data classes in the same shape as the query, and two instances with the
 * same leaderboardName are equal.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.c.LeaderboardAdapters
import com.netflix.nfgsdk.internal.graphql.data.c.SystemMetricsLogger
import com.netflix.nfgsdk.internal.graphql.data.fragment.RecurringStateEntries
import com.netflix.nfgsdk.internal.graphql.data.selections.LeaderboardQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments

class CompositeMetricsCollectorBuilder(
    val leaderboardName: String
) : Query<CompositeMetricsCollectorBuilder.CompositeMetrics> {
    companion object {
        /**
         * ${'$'} keeps Kotlin from reading $leaderboardName as a string template, and the fragment
         * definition must stay in this same text because the query spreads
         * ...recurringStateEntries.
         */
        fun query(): String = "query LeaderboardInfo(${'$'}leaderboardName: ID!) { ngpLeaderboard(leaderboardName: ${'$'}leaderboardName) { __typename ... on NGPLeaderboard { name totalPlayerEntries recurringState { __typename ...recurringStateEntries } } } }  fragment recurringStateEntries on NGPLeaderboard_RecurringState { nextStartDate startDate }"
    }

    // Wraps the generated response adapter of the Data object
    override fun adapter(): Adapter<CompositeMetrics> =
        LeaderboardAdapters.DataAdapter.obj()

    override fun document(): String = query()

    /**
     * Equality checks only leaderboardName, which keeps it consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompositeMetricsCollectorBuilder) return false

        if (leaderboardName != other.leaderboardName) return false

        return true
    }

    override fun hashCode(): Int = leaderboardName.hashCode()

    override fun id(): String = "453e4072-362e-45b1-b7b8-c7096397ec21"

    override fun name(): String = "LeaderboardInfo"

    /**
     * The selections must mirror the fields in query(), since they describe the same response
     * shape separately from the text.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        QueryArguments.query
    )
        .selections(LeaderboardQuerySelections.query())
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        SystemMetricsLogger.diff(writer, this, customScalarAdapters)
    }

    override fun toString(): String = "LeaderboardInfoQuery(leaderboardName=$leaderboardName)"

    data class CompositeMetrics(
        val ngpLeaderboard: NgpLeaderboard?
    ) : Query.Data {
        override fun toString(): String = "Data(ngpLeaderboard=$ngpLeaderboard)"
    }

    /**
     * onNGPLeaderboard carries the fields of the "... on NGPLeaderboard" inline fragment and is
     * nullable, so a result of another type leaves it null.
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

    /**
     * The recurringStateEntries fragment (nextStartDate, startDate) is kept as its own
     * RecurringStateEntries value rather than flattened into this class.
     */
    data class RecurringState(
        val __typename: String,
        val recurringStateEntries: RecurringStateEntries
    )
}
