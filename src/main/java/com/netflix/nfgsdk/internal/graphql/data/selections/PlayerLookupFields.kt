package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.CpuMetricsCollectorInitializer
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.getMetrics
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.hashCode
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.reset
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.rewind
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetails
import com.netflix.nfgsdk.internal.graphql.data.type.SocialActionSelected
import com.netflix.nfgsdk.internal.graphql.data.type.flushPriorityEvent
import com.netflix.nfgsdk.internal.graphql.data.type.getAllSnapshotsToSend
import com.netflix.nfgsdk.internal.graphql.data.type.showBlockPlayerModal
import compiled.FragmentSelection
import compiled.Selection
import compiled.Variable

/**
 * Selections of the `ngpPlayer` lookup by handle, built from the shared NGPPlayer fragments.
 */
internal object PlayerLookupFields {

    /**
     * "__typename" comes first so the concrete type can be read before any fragment fields. All
     * five fragments are conditioned on NGPPlayer, and their field sets merge into one selection
     * on that type.
     */
    private val playerFragments: List<Selection> = listOf(
        CompiledField.Builder("__typename", flushPriorityEvent.putMetric.putMetric().notNull()).build(),
        FragmentSelection
            .Builder("NGPPlayer", listOf("NGPPlayer"))
            .selections(reset.diff())
            .build(),
        FragmentSelection
            .Builder("NGPPlayer", listOf("NGPPlayer"))
            .selections(CpuMetricsCollectorInitializer.diff())
            .build(),
        FragmentSelection
            .Builder("NGPPlayer", listOf("NGPPlayer"))
            .selections(hashCode.set())
            .build(),
        FragmentSelection
            .Builder("NGPPlayer", listOf("NGPPlayer"))
            .selections(rewind.getMetric())
            .build(),
        FragmentSelection
            .Builder("NGPPlayer", listOf("NGPPlayer"))
            .selections(getMetrics.diff())
            .build()
    )

    /**
     * The lookup result can be one of three types: the player, a not-found error or a lookup
     * error. Each branch selects "__typename" again so the parser can tell which one arrived.
     */
    private val playerResultFields: List<Selection> = run {
        // Each error branch gets its own "value" field. Only the nullable "value" of
        // localizedDescription is read.
        val valueField = CompiledField.Builder("value", flushPriorityEvent.putMetric.putMetric()).build()
        val valueFieldOnly = CompiledField.Builder("value", flushPriorityEvent.putMetric.putMetric()).build()
        listOf(
            CompiledField.Builder(
                "__typename",
                flushPriorityEvent.putMetric.putMetric().notNull()
            ).build(),
            FragmentSelection
                .Builder("NGPPlayer", listOf("NGPPlayer"))
                .selections(playerFragments)
                .build(),
            FragmentSelection
                .Builder("NGPPlayerNotFoundError", listOf("NGPPlayerNotFoundError"))
                .selections(
                    listOf(
                        CompiledField.Builder(
                            "__typename",
                            flushPriorityEvent.putMetric.putMetric().notNull()
                        ).build(),
                        CompiledField.Builder("playerId", getAllSnapshotsToSend.putMetric.set().notNull()).build(),
                        CompiledField.Builder("localizedDescription", ErrorDetails.CompositeMetrics.diff())
                            .selections(listOf(valueField))
                            .build()
                    )
                )
                .build(),
            FragmentSelection
                .Builder("NGPPlayerLookupError", listOf("NGPPlayerLookupError"))
                .selections(
                    listOf(
                        CompiledField.Builder(
                            "__typename",
                            flushPriorityEvent.putMetric.putMetric().notNull()
                        ).build(),
                        CompiledField.Builder("playerId", getAllSnapshotsToSend.putMetric.set().notNull()).build(),
                        CompiledField.Builder("localizedDescription", ErrorDetails.CompositeMetrics.diff())
                            .selections(listOf(valueFieldOnly))
                            .build()
                    )
                )
                .build()
        )
    }

    /**
     * The single root field "ngpPlayer" has no notNull, so a null player is a valid response. Its
     * only argument is bound to the "handle" variable, which must be supplied when the operation
     * runs.
     */
    @JvmStatic
    @get:JvmName("playerLookupFields")
    val playerLookupFields: List<Selection> = listOf(
        CompiledField.Builder("ngpPlayer", SocialActionSelected.putMetric.putMetric())
            .arguments(
                listOf(
                    CompiledArgument.Builder(showBlockPlayerModal.getMetric.build()).value(Variable("handle")).build()
                )
            )
            .selections(playerResultFields)
            .build()
    )
}
