package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.g_2
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpProgressSaveSlotMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpProgressSaveSlotMutationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.FieldMappings
import com.netflix.nfgsdk.internal.graphql.data.fragment.Snapshot
import com.netflix.nfgsdk.internal.graphql.data.fragment.SnapshotLite
import com.netflix.nfgsdk.internal.graphql.data.type.SaveSlotResult
import y5.a_2
import y5.d
import y5.z_2

/**
 * snapShotId and crc may be null because they map to the optional ID and String variables;
 * slotName and base64Data are required.
 */
public data class NgpProgressSaveSlotMutation(
  public val slotName: String,
  public val snapShotId: String?,
  public val base64Data: String,
  public val crc: String?,
) : z_2<NgpProgressSaveSlotMutation.Data> {
  public override fun id(): String = "1903c682-7de8-433a-870b-71fc780326c6"

  public override fun document(): String = Companion.document()

  public override fun name(): String = "NgpProgressSaveSlot"

  public fun rootField(): g_2 = g_2.a_2("data", SaveSlotResult.Companion.type()).d(FieldMappings.rootSelections()).c()

   public override fun adapter(): a_2<NgpProgressSaveSlotMutation.Data> =
      NgpProgressSaveSlotMutationResponseAdapter.Data.d()

   public override fun serializeVariables(writer: c6.g_2, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
     NgpProgressSaveSlotMutationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  public data class Data(
    public val ngpProgress_saveSlot: NgpProgress_saveSlot?,
  ) : Operation.Data

  /**
   * At most one of the three on* fields is non-null, chosen by __typename. If the server returns
   * another type, all three are null.
   */
  public data class NgpProgress_saveSlot(
    public val __typename: String,
    public val onNGPProgress_SlotConflictError: OnNGPProgress_SlotConflictError?,
    public val onNGPProgress_SaveSlotSuccess: OnNGPProgress_SaveSlotSuccess?,
    public val onNGPProgress_ValidationError: OnNGPProgress_ValidationError?,
  )

  public data class OnNGPProgress_SlotConflictError(
    public val currentSnapshot: CurrentSnapshot?,
  )

  public data class OnNGPProgress_SaveSlotSuccess(
    public val slot: Slot,
  )

  public data class OnNGPProgress_ValidationError(
    public val description: String?,
  )

  /**
   * On a conflict, the full snapshot fragment comes back, including the stored base64Data.
   */
  public data class CurrentSnapshot(
    public val __typename: String,
    public val snapshot: Snapshot,
  )

  public data class Slot(
    public val slotClientId: String,
    public val currentSnapshot: CurrentSnapshot1,
  )

  /**
   * On success, only the snapshotLite fields (id and createTimestamp) come back, not the saved
   * data.
   */
  public data class CurrentSnapshot1(
    public val __typename: String,
    public val snapshotLite: SnapshotLite,
  )

  public companion object {
    /**
     * Each ${"$"} yields a literal dollar sign in the query text. slotName goes to slotClientId,
     * snapShotId to currentSnapshotId and crc to crc32; base64Data is nested under data.
     */
    public fun document(): String =
        "mutation NgpProgressSaveSlot(${"$"}slotName: ID!, ${"$"}snapShotId: ID, ${"$"}base64Data: String!, ${"$"}crc: String) { ngpProgress_saveSlot(data: { slotClientId: ${"$"}slotName currentSnapshotId: ${"$"}snapShotId crc32: ${"$"}crc data: { base64Data: ${"$"}base64Data }  } ) { __typename ... on NGPProgress_SlotConflictError { currentSnapshot { __typename ...snapshot } } ... on NGPProgress_SaveSlotSuccess { slot { slotClientId currentSnapshot { __typename ...snapshotLite } } } ... on NGPProgress_ValidationError { description } } }  fragment snapshot on NGPProgress_Snapshot { id createTimestamp directDownload { base64Data } }  fragment snapshotLite on NGPProgress_Snapshot { id createTimestamp }"
  }
}
