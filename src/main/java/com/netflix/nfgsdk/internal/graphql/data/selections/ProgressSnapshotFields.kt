package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.ConflictSnapshotFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SavedSnapshotFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.type.IdScalar
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.NgpProgressSlot
import com.netflix.nfgsdk.internal.graphql.data.type.NgpProgressSnapshot
import com.netflix.nfgsdk.internal.graphql.data.type.SaveSlotOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar
import y5.k_2
import y5.o_2
import y5.q_2

/**
 * Compiled selections for the ngpProgress_saveSlot field and its outcome types.
 */
public object ProgressSnapshotFields {
  /**
   * This list serves the conflict path with ConflictSnapshotFieldsSelections. snapshotDetailFields
   * matches the same NGPProgress_Snapshot type with SavedSnapshotFieldsSelections, so the two
   * paths can read different snapshot fields.
   */
  private val snapshotFields: List<o_2> = listOf(
    g_2.a_2("__typename", h_2.b(StringScalar.Companion.type())).c(),
    k_2.a_2("NGPProgress_Snapshot", listOf("NGPProgress_Snapshot")).b(ConflictSnapshotFieldsSelections.root()).a()
  )

  private val currentSnapshotFields: List<o_2> = listOf(
    g_2.a_2("currentSnapshot", NgpProgressSnapshot.Companion.type()).d(snapshotFields).c()
  )

  private val snapshotDetailFields: List<o_2> = listOf(
    g_2.a_2("__typename", h_2.b(StringScalar.Companion.type())).c(),
    k_2.a_2("NGPProgress_Snapshot", listOf("NGPProgress_Snapshot")).b(SavedSnapshotFieldsSelections.root()).a()
  )

  private val slotSnapshotFields: List<o_2> = listOf(
    g_2.a_2("slotClientId", h_2.b(IdScalar.Companion.type())).c(),
    g_2.a_2("currentSnapshot", h_2.b(NgpProgressSnapshot.Companion.type())).d(snapshotDetailFields).c()
  )

  private val slotFields: List<o_2> = listOf(
    g_2.a_2("slot", h_2.b(NgpProgressSlot.Companion.type())).d(slotSnapshotFields).c()
  )

  private val descriptionFields: List<o_2> = listOf(
    g_2.a_2("description", StringScalar.Companion.type()).c()
  )

  /**
   * There is one type condition per outcome. Any other __typename gets only __typename selected.
   */
  private val progressUnionFields: List<o_2> = listOf(
    g_2.a_2("__typename", h_2.b(StringScalar.Companion.type())).c(),
    k_2.a_2("NGPProgress_SlotConflictError", listOf("NGPProgress_SlotConflictError")).b(currentSnapshotFields).a(),
    k_2.a_2("NGPProgress_SaveSlotSuccess", listOf("NGPProgress_SaveSlotSuccess")).b(slotFields).a(),
    k_2.a_2("NGPProgress_ValidationError", listOf("NGPProgress_ValidationError")).b(descriptionFields).a()
  )

  /**
   * The map keys are the input's field names, and they differ from the q_2 names: slotClientId
   * takes slotName, currentSnapshotId takes snapShotId and crc32 takes crc. base64Data is nested
   * one level deeper, under data.
   */
  private val saveSlotFields: List<o_2> = listOf(
    g_2.a_2("ngpProgress_saveSlot", SaveSlotOutcome.Companion.type()).b(listOf(
      f_2.a_2(MutationType.Companion.ngpProgressSaveSlotArgument()).b(mapOf<String, Any?>("slotClientId" to q_2("slotName"),
          "currentSnapshotId" to q_2("snapShotId"), "data" to mapOf<String, Any?>("base64Data" to
          q_2("base64Data")), "crc32" to q_2("crc"))).a()
    )).d(progressUnionFields).c()
  )

  @JvmStatic
  @JvmName("diff")
  public fun getFields(): List<o_2> = saveSlotFields
}
