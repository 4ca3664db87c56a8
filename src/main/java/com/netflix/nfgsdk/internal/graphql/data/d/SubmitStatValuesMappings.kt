package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.fragment.CommonFragments.skipPast
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.SessionCanceled
import com.netflix.nfgsdk.internal.graphql.data.type.flushPriorityEvent
import y5.k_2
import y5.o_2
import y5.q_2

public object SubmitStatValuesMappings {

    /**
     * One entry lists the success type and both error types, since all three share the skipPast
     * selection. "__typename" tells a success apart from an unknown or archived stat definition.
     */
    private val submitOutcomeSelection: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(flushPriorityEvent.putMetric.putMetric()))
        .c(),
        k_2.a_2(
                "NGPStat_SubmitStatValueAsIntOutcome",
                listOf(
                    "NGPStat_SubmitStatValueAsIntSuccess",
                    "NGPStat_UnknownStatDefinitionError",
                    "NGPStat_ArchivedStatDefinitionError"
                )
            )
        .b(skipPast.getMetric())
        .a()
    )

    /**
     * "ngpStat_submitStatValuesAsInts" takes the "statsArray" argument. Its returned outcomes are
     * read through submitOutcomeSelection.
     */
    private val submitStatValuesSelection: List<o_2> = listOf(
        g_2.a_2(
                "ngpStat_submitStatValuesAsInts",
                h_2.b(h_2.a(h_2.b(SessionCanceled.CompositeMetrics.putMetric())))
            )
        .b(listOf(f_2.a_2(JsonSerializer.set.equals()).b(q_2("statsArray")).a()))
        .d(submitOutcomeSelection)
        .c()
    )

    /**
     * Gets the root level selection for SubmitStatValues.
     */
    @JvmStatic
    @get:JvmName("submitStatValues")
    public val submitStatValues: List<o_2>
        get() = submitStatValuesSelection
}
