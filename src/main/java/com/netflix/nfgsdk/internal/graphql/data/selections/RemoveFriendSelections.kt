/*
 * Builds the Apollo compiled selection tree for the ngpFriendship_removeFriend root field, which
 * takes its whole input from the input variable. The result's __typename picks one of three inline
 * fragments: a success that carries playerId, or one of two error types that each carry
 * description.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.RemoveFriendOutcome

// Compiled selections for the ngpFriendship_removeFriend root field and its result variants.
internal object RemoveFriendSelections {
    /**
     * playerId is left nullable, as are both description fields below.
     */
    private val removeSuccessFields = listOf(
        CompiledField.Builder("playerId", GraphQLID.type).build()
    )

    private val notFoundErrorFields = listOf(
        CompiledField.Builder("description", StringType.type()).build()
    )

    private val removeErrorFields = listOf(
        CompiledField.Builder("description", StringType.type()).build()
    )

    /**
     * Only the fragment whose type condition equals the returned __typename is read. For example,
     * a __typename of NGPFriendship_FriendshipNotFoundError yields just its description, and
     * playerId stays absent.
     */
    private val resultSelections = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder(
            "NGPFriendship_RemoveFriendSuccess",
            listOf("NGPFriendship_RemoveFriendSuccess")
        ).selections(removeSuccessFields).build(),
        CompiledFragment.Builder(
            "NGPFriendship_FriendshipNotFoundError",
            listOf("NGPFriendship_FriendshipNotFoundError")
        ).selections(notFoundErrorFields).build(),
        CompiledFragment.Builder("NGPFriendship_RemoveFriendError", listOf("NGPFriendship_RemoveFriendError"))
            .selections(removeErrorFields).build()
    )

    /**
     * The outcome type is made non-null, so the field itself is expected in every response; which
     * variant it is comes from __typename.
     */
    private val rootSelections = listOf(
        CompiledField.Builder(
            "ngpFriendship_removeFriend",
            RemoveFriendOutcome.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(JsonSerializer.inputArgument)
                    .value(CompiledVariable("input")).build()
            )
        ).selections(resultSelections).build()
    )

    @JvmStatic
    @get:JvmName("root")
    val root: List<CompiledSelection>
        get() = rootSelections
}
