package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.CpuMetricsCollectorInitializer
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.BlockSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.FriendshipFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.reset
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.SocialEvidenceFragment
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetails
import com.netflix.nfgsdk.internal.graphql.data.type.SocialActionSelected
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID

public object PlayersMappings {

    /**
     * All five fragments have the same NGPPlayer condition and only that possible type, so for a
     * player every one of them applies and their fields are merged. Each entry contributes one
     * shared selection set: reset.diff(), CpuMetricsCollectorInitializer.selections,
     * FriendshipFragment.fields, SocialEvidenceFragment.fields and BlockSelections.root.
     */
    private val playerSelection: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull())
        .build(),
        CompiledFragment.Builder("NGPPlayer", listOf("NGPPlayer"))
        .selections(reset.diff())
        .build(),
        CompiledFragment.Builder("NGPPlayer", listOf("NGPPlayer"))
        .selections(CpuMetricsCollectorInitializer.selections)
        .build(),
        CompiledFragment.Builder("NGPPlayer", listOf("NGPPlayer"))
        .selections(FriendshipFragment.fields)
        .build(),
        CompiledFragment.Builder("NGPPlayer", listOf("NGPPlayer"))
        .selections(SocialEvidenceFragment.fields)
        .build(),
        CompiledFragment.Builder("NGPPlayer", listOf("NGPPlayer"))
        .selections(BlockSelections.root)
        .build()
    )

    /**
     * This list is identical to lookupValueSelection but is a separate object. value has no
     * notNull, so a description may come back without text.
     */
    private val valueSelection: List<CompiledSelection> = listOf(
        CompiledField.Builder("value", StringType.type())
        .build()
    )

    /**
     * localizedDescription is nullable while playerId is not. A not-found error must therefore
     * name the id it refers to, even when it carries no description.
     */
    private val playerNotFoundSelection: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull())
        .build(),
        CompiledField.Builder("playerId", GraphQLID.type.notNull())
        .build(),
        CompiledField.Builder("localizedDescription", ErrorDetails.getType())
        .selections(valueSelection)
        .build()
    )

    private val lookupValueSelection: List<CompiledSelection> = listOf(
        CompiledField.Builder("value", StringType.type())
        .build()
    )

    private val playerLookupErrorSelection: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull())
        .build(),
        CompiledField.Builder("playerId", GraphQLID.type.notNull())
        .build(),
        CompiledField.Builder("localizedDescription", ErrorDetails.getType())
        .selections(lookupValueSelection)
        .build()
    )

    /**
     * Each of the three fragments matches exactly one type, so for any returned element at most
     * one branch applies, chosen by its __typename.
     */
    private val playerUnionSelection: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull())
        .build(),
        CompiledFragment.Builder("NGPPlayer", listOf("NGPPlayer"))
        .selections(playerSelection)
        .build(),
        CompiledFragment.Builder("NGPPlayerNotFoundError", listOf("NGPPlayerNotFoundError"))
        .selections(playerNotFoundSelection)
        .build(),
        CompiledFragment.Builder("NGPPlayerLookupError", listOf("NGPPlayerLookupError"))
        .selections(playerLookupErrorSelection)
        .build()
    )

    /**
     * SocialActionSelected.type.notNull().list() gives [T!]: elements may not be null, but the
     * list itself may be. The userIds variable is bound to the playerIds argument, so the
     * operation must declare a variable named userIds.
     */
    private val ngpPlayersSelection: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpPlayers", SocialActionSelected.type.notNull().list())
        .arguments(listOf(CompiledArgument.Builder(QueryArguments.playerIds).value(CompiledVariable("userIds")).build()))
        .selections(playerUnionSelection)
        .build()
    )

    /**
     * Gets the root level selection for Players.
     */
    @JvmStatic
    @get:JvmName("ngpPlayers")
    public val ngpPlayers: List<CompiledSelection>
        get() = ngpPlayersSelection
}
