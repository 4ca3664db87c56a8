/*
 * Describes a GraphQL query that reads one progress slot by its client id and returns either its
 * current snapshot or a validation error. Apollo identifies the operation through id(), document()
 * and name(), sends slotName through serializeVariables, and parses the reply with adapter() into
 * Data. rootField() gives the compiled selection tree. Callers check which of the two branch
 * fields on NgpProgress_slot is non-null.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.adapter.ProgressSlotResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.SlotVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.Snapshot
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments

/**
 * Reads progress for a given slot.
 */
public data class NgpProgressReadSlotQuery(
  public val slotName: String,
) : Query<NgpProgressReadSlotQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // slotName is written as the $slotName variable, which the document passes to the slotClientId
    // argument.
    SlotVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  // Trailing arguments select the default for the buffering flag.
  public override fun adapter(): Adapter<Data> = ProgressSlotResponseAdapter.ProgressSlotWrapperAdapter.obj()

  public override fun rootField(): CompiledField {
    val fields =
        CompiledField.Builder("data", QueryArguments.query).selections(com.netflix.nfgsdk.internal.graphql.data.selections.NgpProgressReadSlotQuerySelections.root()).build()
    return fields
  }

  public data class Data(
    public val ngpProgress_slot: NgpProgress_slot?,
  ) : Query.Data

  /**
   * __typename carries the concrete response type, and the two nullable fields correspond to the
   * ... on NGPProgress_Slot and ... on NGPProgress_ValidationError branches of the document.
   */
  public data class NgpProgress_slot(
    public val __typename: String,
    public val onNGPProgress_Slot: OnNGPProgress_Slot?,
    public val onNGPProgress_ValidationError: OnNGPProgress_ValidationError?,
  )

  /**
   * currentSnapshot is non-null here, matching the selection inside the slot branch; its fragment
   * carries id, createTimestamp and directDownload.base64Data.
   */
  public data class OnNGPProgress_Slot(
    public val slotClientId: String,
    public val currentSnapshot: CurrentSnapshot,
  )

  public data class OnNGPProgress_ValidationError(
    public val description: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "04c6466c-d301-4d25-a0d1-f7cab0c1a15a"

    public const val OPERATION_DOCUMENT: String =
        "query NgpProgressReadSlot(${'$'}slotName: ID!) { ngpProgress_slot(slotClientId: ${'$'}slotName) { __typename ... on NGPProgress_Slot { slotClientId currentSnapshot { __typename ...snapshot } } ... on NGPProgress_ValidationError { description } } }  fragment snapshot on NGPProgress_Snapshot { id createTimestamp directDownload { base64Data } }"

    public const val OPERATION_NAME: String = "NgpProgressReadSlot"

    public fun query(): String = OPERATION_DOCUMENT
  }

  /**
   * Wraps the snapshot fragment together with the __typename that the document requests alongside
   * ...snapshot.
   */
  public data class CurrentSnapshot(
    public val __typename: String,
    public val snapshot: Snapshot,
  )
}
