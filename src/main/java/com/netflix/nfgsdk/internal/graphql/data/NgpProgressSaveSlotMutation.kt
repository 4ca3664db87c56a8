/*
 * Builds a GraphQL mutation that saves base64-encoded progress data into a named slot, optionally
 * tied to a current snapshot id and a crc32 value. Apollo's Mutation contract takes the query
 * text, root field and response adapter from here, and SnapshotUploadRequestVariablesAdapter
 * writes the variables. The server answers with one of three result types: a slot conflict holding
 * the full current snapshot, a success holding a lighter snapshot, or a validation error.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.SaveSlotResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.SnapshotUploadRequestVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.ProgressSnapshotFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.Snapshot
import com.netflix.nfgsdk.internal.graphql.data.fragment.SnapshotLite
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer

/**
 * slotName and base64Data feed the required $slotName: ID! and $base64Data: String! variables,
 * while the nullable snapShotId and crc feed the optional variables placed in currentSnapshotId
 * and crc32.
 */
public data class NgpProgressSaveSlotMutation(
  public val slotName: String,
  public val snapShotId: String?,
  public val base64Data: String,
  public val crc: String?,
) : Mutation<NgpProgressSaveSlotMutation.Data> {
  public override fun id(): String = "1903c682-7de8-433a-870b-71fc780326c6"

  public override fun document(): String = Companion.document()

  public override fun name(): String = "NgpProgressSaveSlot"

  public override fun rootField(): CompiledField = CompiledField.Builder("data", JsonSerializer.mutationType).selections(ProgressSnapshotFields.getFields()).build()

   /**
    * obj() wraps the data adapter so the enclosing JSON object is opened and closed around parsing
    * into Data.
    */
   public override fun adapter(): Adapter<NgpProgressSaveSlotMutation.Data> =
      SaveSlotResponseAdapter.SaveSlotDataAdapter.obj()

   /**
    * The whole instance is passed, so the adapter reads its four properties as the variable
    * values.
    */
   public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
     SnapshotUploadRequestVariablesAdapter.write(writer, this, customScalarAdapters)
  }

  public data class Data(
    public val ngpProgress_saveSlot: NgpProgress_saveSlot?,
  ) : Mutation.Data

  /**
   * The query picks fields for each result type through inline fragments, so __typename tells
   * which of the three on fields the response fills.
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
   * Built from the snapshot fragment, which adds directDownload { base64Data } to id and
   * createTimestamp, so a conflict brings back the stored data itself.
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
   * Built from snapshotLite, which has only id and createTimestamp, so a success returns no data
   * payload.
   */
  public data class CurrentSnapshot1(
    public val __typename: String,
    public val snapshotLite: SnapshotLite,
  )

  public companion object {
    /**
     * ${"$"} puts a literal dollar sign into the text, because a bare $slotName would be read as a
     * Kotlin string template.
     */
    public fun document(): String =
        "mutation NgpProgressSaveSlot(${"$"}slotName: ID!, ${"$"}snapShotId: ID, ${"$"}base64Data: String!, ${"$"}crc: String) { ngpProgress_saveSlot(data: { slotClientId: ${"$"}slotName currentSnapshotId: ${"$"}snapShotId crc32: ${"$"}crc data: { base64Data: ${"$"}base64Data }  } ) { __typename ... on NGPProgress_SlotConflictError { currentSnapshot { __typename ...snapshot } } ... on NGPProgress_SaveSlotSuccess { slot { slotClientId currentSnapshot { __typename ...snapshotLite } } } ... on NGPProgress_ValidationError { description } } }  fragment snapshot on NGPProgress_Snapshot { id createTimestamp directDownload { base64Data } }  fragment snapshotLite on NGPProgress_Snapshot { id createTimestamp }"
  }
}
