package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.fragment.CommonFragments.getMetric
import com.netflix.nfgsdk.internal.graphql.data.type.RegisterForPushNotificationsEnded
import com.netflix.nfgsdk.internal.graphql.data.type.flushPriorityEvent
import com.netflix.nfgsdk.internal.graphql.data.type.showBlockPlayerModal
import y5.k_2
import y5.o_2
import y5.q_2

public object AggregatedStatMappings {

    /**
     * One entry covers three type names because success and both error outcomes share the same
     * getMetric selection. "__typename" tells which of them came back.
     */
    private val aggregatedStatResultSelection: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(flushPriorityEvent.putMetric.putMetric()))
        .c(),
        k_2.a_2(
                "NGPStat_StatValueOutcome",
                listOf(
                    "NGPStat_StatValueSuccess",
                    "NGPStat_UnknownStatDefinitionError",
                    "NGPStat_StatValueNotFoundError"
                )
            )
        .b(getMetric.diff())
        .a()
    )

    /**
     * "ngpStat_aggregatedStatValue" takes the single argument "aggregatedStatName".
     */
    private val aggregatedStatSelection: List<o_2> = listOf(
        g_2.a_2("ngpStat_aggregatedStatValue", RegisterForPushNotificationsEnded.getMetric.set())
        .b(listOf(f_2.a_2(showBlockPlayerModal.getMetric.putMetric()).b(q_2("aggregatedStatName")).a()))
        .d(aggregatedStatResultSelection)
        .c()
    )

    /**
     * Gets the root level selection for AggregatedStat.
     */
    @JvmStatic
    @get:JvmName("aggregatedStat")
    public val aggregatedStat: List<o_2>
        get() = aggregatedStatSelection
}
