/*
 * Declares the selection tree for the `ngpPlayer` field, which takes one argument bound to the
 * `handle` variable and returns a value resolved by `__typename`. An NGPPlayer result merges five
 * inline fragments whose fields come from other selection objects. The two error types each select
 * playerId and the value of a localizedDescription object. The three properties are built in
 * declaration order at object initialization, each from the one above it, and only
 * playerLookupFields is exposed.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.CpuMetricsCollectorInitializer
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.BlockSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.FriendshipFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.reset
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.SocialEvidenceFragment
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetails
import com.netflix.nfgsdk.internal.graphql.data.type.SocialActionSelected
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID

/**
 * Selections of the `ngpPlayer` lookup by handle, built from the shared NGPPlayer fragments.
 */
internal object PlayerLookupFields {

    /**
     * Five separate NGPPlayer fragments rather than one, because each carries a selection list
     * owned by another object. Reading those lists here means those objects initialize when this
     * one does.
     */
    private val playerFragments: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment
            .Builder("NGPPlayer", listOf("NGPPlayer"))
            .selections(reset.diff())
            .build(),
        CompiledFragment
            .Builder("NGPPlayer", listOf("NGPPlayer"))
            .selections(CpuMetricsCollectorInitializer.selections)
            .build(),
        CompiledFragment
            .Builder("NGPPlayer", listOf("NGPPlayer"))
            .selections(FriendshipFragment.fields)
            .build(),
        CompiledFragment
            .Builder("NGPPlayer", listOf("NGPPlayer"))
            .selections(SocialEvidenceFragment.fields)
            .build(),
        CompiledFragment
            .Builder("NGPPlayer", listOf("NGPPlayer"))
            .selections(BlockSelections.root)
            .build()
    )

    /**
     * valueField and valueFieldOnly are equal but distinct instances, one per error branch. Each
     * selects the nullable String value inside localizedDescription.
     */
    private val playerResultFields: List<CompiledSelection> = run {
        val valueField = CompiledField.Builder("value", StringType.type()).build()
        val valueFieldOnly = CompiledField.Builder("value", StringType.type()).build()
        // Both error branches select the same three fields: a non-null __typename, a non-null ID
        // playerId, and localizedDescription. A new error type needs its own fragment in this
        // list.
        listOf(
            CompiledField.Builder(
                "__typename",
                StringType.type().notNull()
            ).build(),
            CompiledFragment
                .Builder("NGPPlayer", listOf("NGPPlayer"))
                .selections(playerFragments)
                .build(),
            CompiledFragment
                .Builder("NGPPlayerNotFoundError", listOf("NGPPlayerNotFoundError"))
                .selections(
                    listOf(
                        CompiledField.Builder(
                            "__typename",
                            StringType.type().notNull()
                        ).build(),
                        CompiledField.Builder("playerId", GraphQLID.type.notNull()).build(),
                        CompiledField.Builder("localizedDescription", ErrorDetails.getType())
                            .selections(listOf(valueField))
                            .build()
                    )
                )
                .build(),
            CompiledFragment
                .Builder("NGPPlayerLookupError", listOf("NGPPlayerLookupError"))
                .selections(
                    listOf(
                        CompiledField.Builder(
                            "__typename",
                            StringType.type().notNull()
                        ).build(),
                        CompiledField.Builder("playerId", GraphQLID.type.notNull()).build(),
                        CompiledField.Builder("localizedDescription", ErrorDetails.getType())
                            .selections(listOf(valueFieldOnly))
                            .build()
                    )
                )
                .build()
        )
    }

    /**
     * The root selection callers use. The `handle` variable must be supplied with the query.
     * Because the list is built at initialization, the getter returns the same list every time.
     */
    @JvmStatic
    @get:JvmName("playerLookupFields")
    val playerLookupFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpPlayer", SocialActionSelected.type)
            .arguments(
                listOf(
                    CompiledArgument.Builder(QueryArguments.input).value(CompiledVariable("handle")).build()
                )
            )
            .selections(playerResultFields)
            .build()
    )
}
