package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.RemoveFriendResult
import y5.k_2
import y5.o_2
import y5.q_2

// Compiled selections for the ngpFriendship_removeFriend root field and its result variants.
internal object RemoveFriendSelections {
    /**
     * A success carries only the playerId.
     */
    private val removeSuccessFields = listOf(
        CompiledField.Builder("playerId", GraphQLID.Companion.type()).build()
    )

    private val notFoundErrorFields = listOf(
        CompiledField.Builder("description", GraphQLString.Companion.type()).build()
    )

    private val removeErrorFields = listOf(
        CompiledField.Builder("description", GraphQLString.Companion.type()).build()
    )

    /**
     * Per the GraphQL standard, __typename names the concrete result type, and each of the three
     * variant names is paired with its own field list. Both error variants select only description
     * but keep separate lists, so one can gain fields without touching the other.
     */
    private val resultSelections = listOf(
        CompiledField.Builder("__typename", h_2.b(GraphQLString.Companion.type())).build(),
        k_2.a_2(
            "NGPFriendship_RemoveFriendSuccess",
            listOf("NGPFriendship_RemoveFriendSuccess")
        ).b(removeSuccessFields).a(),
        k_2.a_2(
            "NGPFriendship_FriendshipNotFoundError",
            listOf("NGPFriendship_FriendshipNotFoundError")
        ).b(notFoundErrorFields).a(),
        k_2.a_2("NGPFriendship_RemoveFriendError", listOf("NGPFriendship_RemoveFriendError"))
            .b(removeErrorFields).a()
    )

    /**
     * One argument, named input.
     */
    private val rootSelections = listOf(
        CompiledField.Builder(
            "ngpFriendship_removeFriend",
            h_2.b(RemoveFriendResult.Companion.type())
        ).arguments(
            listOf(
                CompiledArgument.Builder(Mutation.Companion.ngpFriendshipRemoveFriendInput())
                    .value(q_2("input")).build()
            )
        ).selections(resultSelections).build()
    )

    @JvmStatic
    @get:JvmName("root")
    val root: List<o_2>
        get() = rootSelections
}
