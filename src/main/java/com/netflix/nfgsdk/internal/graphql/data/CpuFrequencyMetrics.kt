/*
 * Defines an Apollo Kotlin mutation that accepts a friendship invitation described by its input
 * value and reports one of five outcomes. document() returns the mutation text,
 * serializeVariables() writes input through InputVariablesAdapter, and rootField() supplies the
 * compiled selections from AcceptInvitationSelections. The response adapter fills Data, whose
 * single AcceptInvitation holds __typename plus one nullable field per inline fragment: a success
 * carrying senderId, or one of four error types each carrying description. Instances are equal and
 * hash alike exactly when their inputs are equal.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpFriendshipAcceptInvitationMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.InputVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.AcceptInvitationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.WifiConnection

class CpuFrequencyMetrics(
    val input: WifiConnection
) : Mutation<CpuFrequencyMetrics.Data> {
    companion object {
        /**
         * Each piece ends in a space so tokens stay apart once joined, as in "senderId " + "} ",
         * and the five inline fragments here correspond one to one with the nullable fields of
         * AcceptInvitation.
         */
        fun mutation(): String = "mutation NgpFriendshipAcceptInvitation(${'$'}input: NGPFriendship_AcceptInvitationInput!) { " +
                "ngpFriendship_acceptInvitation(input: ${'$'}input) { " +
                "__typename " +
                "... on NGPFriendship_AcceptInvitationSuccess { " +
                "senderId " +
                "} " +
                "... on NGPFriendship_InvitationNotFoundError { " +
                "description " +
                "} " +
                "... on NGPFriendship_AcceptInvitationError { " +
                "description " +
                "} " +
                "... on NGPFriendship_CurrentPlayerFriendshipLimitError { " +
                "description " +
                "} " +
                "... on NGPFriendship_AssociatedPlayerFriendshipLimitError { " +
                "description " +
                "} " +
                "} " +
                "}"
    }

    // Wraps the generated response adapter of the Data object
    override fun adapter(): Adapter<Data> = NgpFriendshipAcceptInvitationMutation_ResponseAdapter.AcceptInvitationAdapter.obj()

    override fun document(): String = mutation()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CpuFrequencyMetrics) return false

        if (input != other.input) return false

        return true
    }

    override fun hashCode(): Int = input.hashCode()

    /**
     * This is a fixed identifier, the same for every instance whatever its input.
     */
    override fun id(): String = "8f996549-3032-4f2f-b8c3-37a8163317e8"

    /**
     * This must match the operation name written in mutation().
     */
    override fun name(): String = "NgpFriendshipAcceptInvitation"

    /**
     * The selections must mirror the inline fragments in mutation(), since they describe the same
     * response shape separately from the text.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        JsonSerializer.mutationType
    )
        .selections(AcceptInvitationSelections.query())
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        InputVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    override fun toString(): String = "NgpFriendshipAcceptInvitationMutation(input=$input)"

    /**
     * The payload field is non-null, so every successful parse yields an AcceptInvitation to
     * inspect.
     */
    data class Data(
        val ngpFriendship_acceptInvitation: AcceptInvitation
    ) : Mutation.Data

    /**
     * Callers learn the outcome from __typename or from which on-field is set. For example, a
     * __typename of NGPFriendship_InvitationNotFoundError fills
     * onNGPFriendship_InvitationNotFoundError and leaves the other four null.
     */
    data class AcceptInvitation(
        val __typename: String,
        val onNGPFriendship_AcceptInvitationSuccess: AcceptInvitationSuccess?,
        val onNGPFriendship_InvitationNotFoundError: InvitationNotFoundError?,
        val onNGPFriendship_AcceptInvitationError: AcceptInvitationError?,
        val onNGPFriendship_CurrentPlayerFriendshipLimitError: CurrentPlayerFriendshipLimitError?,
        val onNGPFriendship_AssociatedPlayerFriendshipLimitError: AssociatedPlayerFriendshipLimitError?
    ) {
        /**
         * The printed name NgpFriendship_acceptInvitation follows the schema field rather than
         * this class name, so log text will not show AcceptInvitation.
         */
        override fun toString(): String =
            "NgpFriendship_acceptInvitation(__typename=$__typename" +
                    ", onNGPFriendship_AcceptInvitationSuccess=$onNGPFriendship_AcceptInvitationSuccess" +
                    ", onNGPFriendship_InvitationNotFoundError=$onNGPFriendship_InvitationNotFoundError" +
                    ", onNGPFriendship_AcceptInvitationError=$onNGPFriendship_AcceptInvitationError" +
                    ", onNGPFriendship_CurrentPlayerFriendshipLimitError=$onNGPFriendship_CurrentPlayerFriendshipLimitError" +
                    ", onNGPFriendship_AssociatedPlayerFriendshipLimitError=$onNGPFriendship_AssociatedPlayerFriendshipLimitError)"
    }

    /**
     * senderId is nullable, so a success value can still lack the sender.
     */
    data class AcceptInvitationSuccess(
        val senderId: String?
    ) {
        override fun toString(): String = "OnNGPFriendship_AcceptInvitationSuccess(senderId=$senderId)"
    }

    /**
     * The four error types share one shape, a nullable description. Because they are distinct data
     * classes, two of different types are not equal even when their descriptions match.
     */
    data class AcceptInvitationError(
        val description: String?
    ) {
        override fun toString(): String = "OnNGPFriendship_AcceptInvitationError(description=$description)"
    }

    data class CurrentPlayerFriendshipLimitError(
        val description: String?
    ) {
        override fun toString(): String = "OnNGPFriendship_CurrentPlayerFriendshipLimitError(description=$description)"
    }

    data class InvitationNotFoundError(
        val description: String?
    ) {
        override fun toString(): String = "OnNGPFriendship_InvitationNotFoundError(description=$description)"
    }

    data class AssociatedPlayerFriendshipLimitError(
        val description: String?
    ) {
        override fun toString(): String = "OnNGPFriendship_AssociatedPlayerFriendshipLimitError(description=$description)"
    }
}
