/*
 * Describes the ngpProgress_saveSlot mutation. It sends one argument object built from four
 * operation variables, and the result is one of three outcome types told apart by __typename. A
 * slot conflict returns the server's current snapshot with the DownloadFragment fields. A success
 * returns the slot's client id plus its current snapshot with the EntityIdFragment fields. A
 * validation error returns a description. The same snapshot type is therefore read with different
 * field sets depending on the outcome.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.EntityIdFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.DownloadFragment
import com.netflix.nfgsdk.internal.graphql.data.type.GuestModeSetupEnd
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixUi
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerAccessCheckError

/**
 * Compiled selections for the ngpProgress_saveSlot field and its outcome types.
 */
public object ProgressSnapshotFields {
  /**
   * The conflict case reads the snapshot through the shared DownloadFragment.fields list.
   */
  private val snapshotFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("NGPProgress_Snapshot", listOf("NGPProgress_Snapshot")).selections(DownloadFragment.fields).build()
  )

  /**
   * currentSnapshot has no notNull here, so on a conflict it may be null. On the success path
   * below, the same field is non-null.
   */
  private val currentSnapshotFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("currentSnapshot", PlayerAccessCheckError.type).selections(snapshotFields).build()
  )

  /**
   * This uses the same type condition as snapshotFields but with EntityIdFragment.fields. Changing
   * either fragment list affects only its own outcome.
   */
  private val snapshotDetailFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("NGPProgress_Snapshot", listOf("NGPProgress_Snapshot")).selections(EntityIdFragment.fields).build()
  )

  /**
   * A success yields a non-null slotClientId and a non-null current snapshot.
   */
  private val slotSnapshotFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("slotClientId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("currentSnapshot", PlayerAccessCheckError.type.notNull()).selections(snapshotDetailFields).build()
  )

  /**
   * The slot field is non-null, so every success result carries a slot.
   */
  private val slotFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("slot", NetflixUi.type().notNull()).selections(slotSnapshotFields).build()
  )

  /**
   * description has no notNull, so a validation error may arrive without one.
   */
  private val descriptionFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("description", StringType.type()).build()
  )

  /**
   * A response with __typename NGPProgress_ValidationError matches only the third fragment, so
   * only description is read and slot and currentSnapshot stay absent.
   */
  private val progressUnionFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("NGPProgress_SlotConflictError", listOf("NGPProgress_SlotConflictError")).selections(currentSnapshotFields).build(),
    CompiledFragment.Builder("NGPProgress_SaveSlotSuccess", listOf("NGPProgress_SaveSlotSuccess")).selections(slotFields).build(),
    CompiledFragment.Builder("NGPProgress_ValidationError", listOf("NGPProgress_ValidationError")).selections(descriptionFields).build()
  )

  /**
   * The map keys are the input's field names, and they differ from the CompiledVariable names: slotClientId
   * takes slotName, currentSnapshotId takes snapShotId and crc32 takes crc. base64Data is nested
   * one level deeper, under data.
   */
  private val saveSlotFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("ngpProgress_saveSlot", GuestModeSetupEnd.metric).arguments(listOf(
      CompiledArgument.Builder(JsonSerializer.dataArgument).value(mapOf<String, Any?>("slotClientId" to CompiledVariable("slotName"),
          "currentSnapshotId" to CompiledVariable("snapShotId"), "data" to mapOf<String, Any?>("base64Data" to
          CompiledVariable("base64Data")), "crc32" to CompiledVariable("crc"))).build()
    )).selections(progressUnionFields).build()
  )

  /**
   * Java callers see this accessor as diff().
   */
  @JvmStatic
  @JvmName("diff")
  public fun getFields(): List<CompiledSelection> = saveSlotFields
}
