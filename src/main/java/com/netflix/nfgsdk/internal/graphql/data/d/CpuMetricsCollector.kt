/*
 * Builds the Apollo compiled selections for the ngpPlayerPrivacy_addPlayerBlock mutation, passing
 * its whole input as the operation variable named input. The non-null result is read through
 * __typename and matched against four inline fragments: a success carrying the blocked id, and
 * three error types, for blocking oneself, a duplicate block and a player not found, each
 * selecting only a description. putMetric returns the root list, built once when the object
 * initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.SocialBlockStatusUpdated
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID


/**
 * Mutation to block a Player
 */
object CpuMetricsCollector {
    /**
     * blockedId is an ID field left nullable.
     */
    private val blockedIdFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("blockedId", GraphQLID.type).build()
    )

    private val selfBlockErrorFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("description", StringType.type()).build()
    )

    /**
     * The three error lists hold the same field but are kept as separate instances, one per
     * fragment.
     */
    private val duplicateBlockErrorFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("description", StringType.type()).build()
    )

    private val notFoundErrorFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("description", StringType.type()).build()
    )
    /**
     * Each fragment's type condition names exactly one type, so for a given __typename at most one
     * fragment's fields apply.
     */
    private val blockResultFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder(
            "NGPPlayerPrivacy_AddPlayerBlockSuccess",
            listOf("NGPPlayerPrivacy_AddPlayerBlockSuccess")
        )
            .selections(blockedIdFields)
            .build(),
        CompiledFragment.Builder(
            "NGPPlayerPrivacy_SelfPlayerBlockError",
            listOf("NGPPlayerPrivacy_SelfPlayerBlockError")
        )
            .selections(selfBlockErrorFields)
            .build(),
        CompiledFragment.Builder(
            "NGPPlayerPrivacy_DuplicatePlayerBlockError",
            listOf("NGPPlayerPrivacy_DuplicatePlayerBlockError")
        )
            .selections(duplicateBlockErrorFields)
            .build(),
        CompiledFragment.Builder(
            "NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError",
            listOf("NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError")
        )
            .selections(notFoundErrorFields)
            .build()
    )

    /**
     * The argument value is a variable reference, not a literal, so the caller supplies input when
     * executing the operation.
     */
    private val ngpFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "ngpPlayerPrivacy_addPlayerBlock",
            SocialBlockStatusUpdated.type.notNull()
        )
            .arguments(
                listOf(
                    CompiledArgument
                        .Builder(JsonSerializer.inputArgument)
                        .value(CompiledVariable("input"))
                        .build()
                )
            )
            .selections(blockResultFields)
            .build()
    )

    /**
     * Returns the shared root list on every call; nothing is recorded or changed.
     */
    @JvmStatic
    fun putMetric(): List<CompiledSelection> = ngpFields
}
