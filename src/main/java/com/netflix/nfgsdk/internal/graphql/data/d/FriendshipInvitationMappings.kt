package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.DataPerformanceTraceReported
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.flushPriorityEvent
import com.netflix.nfgsdk.internal.graphql.data.type.getAllSnapshotsToSend
import y5.k_2
import y5.o_2
import y5.q_2

public object FriendshipInvitationMappings {

    private val receiverIdSelection: List<o_2> = listOf(
        g_2.a_2("receiverId", getAllSnapshotsToSend.putMetric.set())
        .c()
    )

    /**
     * The five description lists that follow have identical contents but are separate objects, one
     * per error type in invitationResultSelection. Editing one error type's fields therefore
     * leaves the other error types unchanged.
     */
    private val duplicateInvitationSelection: List<o_2> = listOf(
        g_2.a_2("description", flushPriorityEvent.putMetric.putMetric())
        .c()
    )

    private val alreadyExistsSelection: List<o_2> = listOf(
        g_2.a_2("description", flushPriorityEvent.putMetric.putMetric())
        .c()
    )

    private val sendErrorSelection: List<o_2> = listOf(
        g_2.a_2("description", flushPriorityEvent.putMetric.putMetric())
        .c()
    )

    private val currentLimitSelection: List<o_2> = listOf(
        g_2.a_2("description", flushPriorityEvent.putMetric.putMetric())
        .c()
    )

    private val associatedLimitSelection: List<o_2> = listOf(
        g_2.a_2("description", flushPriorityEvent.putMetric.putMetric())
        .c()
    )

    /**
     * Each entry after "__typename" pairs a result type name with a one-element list holding the
     * same name, so each entry is tied to exactly one of the six types. The success entry takes
     * receiverIdSelection, and each error entry takes its own description list.
     */
    private val invitationResultSelection: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(flushPriorityEvent.putMetric.putMetric()))
        .c(),
        k_2.a_2("NGPFriendship_SendInvitationSuccess", listOf("NGPFriendship_SendInvitationSuccess"))
        .b(receiverIdSelection)
        .a(),
        k_2.a_2("NGPFriendship_DuplicateInvitationError", listOf("NGPFriendship_DuplicateInvitationError"))
        .b(duplicateInvitationSelection)
        .a(),
        k_2.a_2("NGPFriendship_FriendshipAlreadyExistsError", listOf("NGPFriendship_FriendshipAlreadyExistsError"))
        .b(alreadyExistsSelection)
        .a(),
        k_2.a_2("NGPFriendship_SendInvitationError", listOf("NGPFriendship_SendInvitationError"))
        .b(sendErrorSelection)
        .a(),
        k_2.a_2(
                "NGPFriendship_CurrentPlayerFriendshipLimitError",
                listOf("NGPFriendship_CurrentPlayerFriendshipLimitError")
            )
        .b(currentLimitSelection)
        .a(),
        k_2.a_2(
                "NGPFriendship_AssociatedPlayerFriendshipLimitError",
                listOf("NGPFriendship_AssociatedPlayerFriendshipLimitError")
            )
        .b(associatedLimitSelection)
        .a()
    )

    /**
     * The outer field carries one argument entry tied to the name "input" and uses
     * invitationResultSelection as its child selection. It is declared last because Kotlin runs
     * object initialisers in order, so every list it refers to must already exist.
     */
    private val sendInvitationSelection: List<o_2> = listOf(
        g_2.a_2("ngpFriendship_sendInvitation", h_2.b(DataPerformanceTraceReported.CompositeMetrics.set()))
        .b(listOf(f_2.a_2(JsonSerializer.set.CompositeMetricsCollector()).b(q_2("input")).a()))
        .d(invitationResultSelection)
        .c()
    )

    /**
     * Gets the root level selection for SendInvitation.
     */
    @JvmStatic
    @get:JvmName("sendInvitation")
    public val sendInvitation: List<o_2>
        get() = sendInvitationSelection
}
