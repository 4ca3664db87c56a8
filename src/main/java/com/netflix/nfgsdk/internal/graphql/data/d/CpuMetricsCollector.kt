package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.SocialBlockStatusUpdated
import com.netflix.nfgsdk.internal.graphql.data.type.flushPriorityEvent
import com.netflix.nfgsdk.internal.graphql.data.type.getAllSnapshotsToSend

import compiled.Fragment
import compiled.Selection
import compiled.Variable

/**
 * Mutation to block a Player
 */
object CpuMetricsCollector {
    private val blockedIdFields: List<Selection> = listOf(
        CompiledField.Builder("blockedId", getAllSnapshotsToSend.putMetric.set()).build()
    )

    private val selfBlockErrorFields: List<Selection> = listOf(
        CompiledField.Builder("description", flushPriorityEvent.putMetric.putMetric()).build()
    )

    private val duplicateBlockErrorFields: List<Selection> = listOf(
        CompiledField.Builder("description", flushPriorityEvent.putMetric.putMetric()).build()
    )

    private val notFoundErrorFields: List<Selection> = listOf(
        CompiledField.Builder("description", flushPriorityEvent.putMetric.putMetric()).build()
    )
    /**
     * __typename selects which fragment applies; each of the three error types reads only its
     * description.
     */
    private val blockResultFields: List<Selection> = listOf(
        CompiledField.Builder("__typename", h_2.b(flushPriorityEvent.putMetric.putMetric())).build(),
        Fragment.Builder(
            "NGPPlayerPrivacy_AddPlayerBlockSuccess",
            listOf("NGPPlayerPrivacy_AddPlayerBlockSuccess")
        )
            .selections(blockedIdFields)
            .build(),
        Fragment.Builder(
            "NGPPlayerPrivacy_SelfPlayerBlockError",
            listOf("NGPPlayerPrivacy_SelfPlayerBlockError")
        )
            .selections(selfBlockErrorFields)
            .build(),
        Fragment.Builder(
            "NGPPlayerPrivacy_DuplicatePlayerBlockError",
            listOf("NGPPlayerPrivacy_DuplicatePlayerBlockError")
        )
            .selections(duplicateBlockErrorFields)
            .build(),
        Fragment.Builder(
            "NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError",
            listOf("NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError")
        )
            .selections(notFoundErrorFields)
            .build()
    )

    /**
     * The whole block request is passed as the single input variable, so its fields are defined by
     * that input type rather than by separate arguments here.
     */
    private val ngpFields: List<Selection> = listOf(
        CompiledField.Builder(
            "ngpPlayerPrivacy_addPlayerBlock",
            h_2.b(SocialBlockStatusUpdated.CompositeMetrics.set())
        )
            .arguments(
                listOf(
                    CompiledArgument
                        .Builder(JsonSerializer.set.getLatestDiffAndReset())
                        .value(Variable("input"))
                        .build()
                )
            )
            .selections(blockResultFields)
            .build()
    )

    /**
     * Returns the same list instance on every call.
     */
    @JvmStatic
    fun putMetric(): List<Selection> = ngpFields
}
