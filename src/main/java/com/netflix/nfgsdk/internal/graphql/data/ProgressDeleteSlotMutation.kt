/*
 * Defines a GraphQL mutation that deletes the save slot named by slotName, optionally sending
 * snapShotId as the currentSnapshotId. Apollo writes the two constructor values as variables
 * through serializeVariables, sends the document, and parses the reply with
 * DeleteSlotResponseAdapter into Data. In Data, __typename decides which of three inline-fragment
 * results applies: a conflict error carrying the server's current snapshot, a success with the
 * slot and last snapshot ids, or a validation error with a description. Equality and hashing use
 * both variables, so identical requests match.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.DeleteSlotResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.SnapshotSlotRequestVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.Snapshot
import com.netflix.nfgsdk.internal.graphql.data.d.ProcFileReader
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer

class ProgressDeleteSlotMutation(
    val slotName: String,
    val snapShotId: String?,
) : Mutation<ProgressDeleteSlotMutation.Data> {
    override fun id(): String = "c276f430-075a-47f3-a0f2-a96e945be064"

    override fun name(): String = "NgpProgressDeleteSlot"

    override fun document(): String = operationDocument

    /**
     * SnapshotSlotRequestVariablesAdapter writes the variables from this instance. The document
     * declares $slotName as ID! and $snapShotId as ID, matching the non-null and nullable
     * properties.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        SnapshotSlotRequestVariablesAdapter.write(writer, this, customScalarAdapters)
    }

    override fun adapter(): Adapter<Data> = DeleteSlotResponseAdapter.DataAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", JsonSerializer.mutationType)
            .selections(ProcFileReader.CompositeMetrics)
            .build()

    /**
     * Compares the two fields that make up the variables; snapShotId may be null, and two nulls
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressDeleteSlotMutation) return false

        if (this.slotName != other.slotName) return false
        if (this.snapShotId != other.snapShotId) return false

        return true
    }

    /**
     * For example, with snapShotId null the result is slotName.hashCode() * 31 + 0. This keeps the
     * hash consistent with equals, which compares the same two fields.
     */
    override fun hashCode(): Int {
        var result = slotName.hashCode()
        result = result * 31 + (snapShotId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "NgpProgressDeleteSlotMutation(slotName=$slotName, snapShotId=$snapShotId)"

    data class Data(
        val ngpProgress_deleteSlot: NgpProgressDeleteSlot?,
    ) : Mutation.Data

    /**
     * All three fragment fields are nullable; which one is filled depends on __typename as read by
     * the adapter.
     */
    data class NgpProgressDeleteSlot(
        val __typename: String,
        val onNGPProgress_SlotConflictError: OnNGPProgress_SlotConflictError?,
        val onNGPProgress_DeleteSlotSuccess: OnNGPProgress_DeleteSlotSuccess?,
        val onNGPProgress_ValidationError: OnNGPProgress_ValidationError?,
    )

    data class OnNGPProgress_DeleteSlotSuccess(
        val slotClientId: String,
        val lastSnapshotId: String,
    )

    /**
     * currentSnapshot is nullable, so a conflict may arrive without a snapshot to compare against.
     */
    data class OnNGPProgress_SlotConflictError(
        val currentSnapshot: CurrentSnapshot?,
    )

    data class CurrentSnapshot(
        val __typename: String,
        val snapshot: Snapshot,
    )

    data class OnNGPProgress_ValidationError(
        val description: String?,
    )

    companion object {
        /**
         * Each $ is escaped so Kotlin does not read $slotName as a string template. The variables
         * fill slotClientId and currentSnapshotId in the input object, and the snapshot fragment
         * fetches id, createTimestamp and base64Data.
         */
        val operationDocument: String
            get() = "mutation NgpProgressDeleteSlot(\$slotName: ID!, \$snapShotId: ID) { ngpProgress_deleteSlot(data: { slotClientId: \$slotName currentSnapshotId: \$snapShotId } ) { __typename ... on NGPProgress_SlotConflictError { currentSnapshot { __typename ...snapshot } } ... on NGPProgress_DeleteSlotSuccess { slotClientId lastSnapshotId } ... on NGPProgress_ValidationError { description } } }  fragment snapshot on NGPProgress_Snapshot { id createTimestamp directDownload { base64Data } }"
    }
}
