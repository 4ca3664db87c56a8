package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.DataPerformanceTraceReported
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID

public object FriendshipInvitationMappings {

    /**
     * "receiverId" is the only field read when the invitation succeeds.
     */
    private val receiverIdSelection: List<CompiledSelection> = listOf(
        CompiledField.Builder("receiverId", GraphQLID.type)
        .build()
    )

    /**
     * The five error types below each read only "description". They are kept as separate lists, so
     * changing one error's fields does not change the others.
     */
    private val duplicateInvitationSelection: List<CompiledSelection> = listOf(
        CompiledField.Builder("description", StringType.type())
        .build()
    )

    private val alreadyExistsSelection: List<CompiledSelection> = listOf(
        CompiledField.Builder("description", StringType.type())
        .build()
    )

    private val sendErrorSelection: List<CompiledSelection> = listOf(
        CompiledField.Builder("description", StringType.type())
        .build()
    )

    private val currentLimitSelection: List<CompiledSelection> = listOf(
        CompiledField.Builder("description", StringType.type())
        .build()
    )

    private val associatedLimitSelection: List<CompiledSelection> = listOf(
        CompiledField.Builder("description", StringType.type())
        .build()
    )

    /**
     * The GraphQL meta field "__typename" is selected first so the response can be matched to one
     * of the six type-conditioned branches below. A result type not listed here yields only
     * "__typename".
     */
    private val invitationResultSelection: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull())
        .build(),
        CompiledFragment.Builder("NGPFriendship_SendInvitationSuccess", listOf("NGPFriendship_SendInvitationSuccess"))
        .selections(receiverIdSelection)
        .build(),
        CompiledFragment.Builder("NGPFriendship_DuplicateInvitationError", listOf("NGPFriendship_DuplicateInvitationError"))
        .selections(duplicateInvitationSelection)
        .build(),
        CompiledFragment.Builder("NGPFriendship_FriendshipAlreadyExistsError", listOf("NGPFriendship_FriendshipAlreadyExistsError"))
        .selections(alreadyExistsSelection)
        .build(),
        CompiledFragment.Builder("NGPFriendship_SendInvitationError", listOf("NGPFriendship_SendInvitationError"))
        .selections(sendErrorSelection)
        .build(),
        CompiledFragment.Builder(
                "NGPFriendship_CurrentPlayerFriendshipLimitError",
                listOf("NGPFriendship_CurrentPlayerFriendshipLimitError")
            )
        .selections(currentLimitSelection)
        .build(),
        CompiledFragment.Builder(
                "NGPFriendship_AssociatedPlayerFriendshipLimitError",
                listOf("NGPFriendship_AssociatedPlayerFriendshipLimitError")
            )
        .selections(associatedLimitSelection)
        .build()
    )

    /**
     * The single argument is built around the name "input". Keep that name in step with the
     * operation that sends this mutation.
     */
    private val sendInvitationSelection: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpFriendship_sendInvitation", DataPerformanceTraceReported.CompositeMetrics.set().notNull())
        .arguments(listOf(CompiledArgument.Builder(JsonSerializer.set.CompositeMetricsCollector()).value(CompiledVariable("input")).build()))
        .selections(invitationResultSelection)
        .build()
    )

    /**
     * Gets the root level selection for SendInvitation.
     */
    @JvmStatic
    @get:JvmName("sendInvitation")
    public val sendInvitation: List<CompiledSelection>
        get() = sendInvitationSelection
}
