package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.next
import com.netflix.nfgsdk.internal.graphql.data.type.GetDeepLinkContextStart
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerAccessCheckError
import com.netflix.nfgsdk.internal.graphql.data.type.flushPriorityEvent
import com.netflix.nfgsdk.internal.graphql.data.type.getAllSnapshotsToSend
import y5.k_2
import y5.o_2
import y5.q_2

object ProcFileReader {
  /**
   * The current snapshot is itself typed, and only an NGPProgress_Snapshot gets the shared
   * snapshot fragment fields.
   */
  private val currentSnapshotResultSelections: List<o_2> = listOf(
    g_2.a_2("__typename", h_2.b(flushPriorityEvent.putMetric.putMetric())).c(),
    k_2.a_2("NGPProgress_Snapshot", listOf("NGPProgress_Snapshot")).b(next.getMetric()).a()
  )

  private val currentSnapshotSelections: List<o_2> = listOf(
    g_2.a_2("currentSnapshot", PlayerAccessCheckError.putMetric.putMetric()).d(currentSnapshotResultSelections).c()
  )

  private val slotSelections: List<o_2> = listOf(
    g_2.a_2("slotClientId", h_2.b(getAllSnapshotsToSend.putMetric.set())).c(),
    g_2.a_2("lastSnapshotId", h_2.b(getAllSnapshotsToSend.putMetric.set())).c()
  )

  private val descriptionSelections: List<o_2> = listOf(
    g_2.a_2("description", flushPriorityEvent.putMetric.putMetric()).c()
  )

  /**
   * There are three outcomes, picked by __typename. A slot conflict returns currentSnapshot,
   * success returns slotClientId and lastSnapshotId, and a validation error returns a description.
   */
  private val deleteSlotResultSelections: List<o_2> = listOf(
    g_2.a_2("__typename", h_2.b(flushPriorityEvent.putMetric.putMetric())).c(),
    k_2.a_2("NGPProgress_SlotConflictError", listOf("NGPProgress_SlotConflictError")).b(currentSnapshotSelections).a(),
    k_2.a_2("NGPProgress_DeleteSlotSuccess", listOf("NGPProgress_DeleteSlotSuccess")).b(slotSelections).a(),
    k_2.a_2("NGPProgress_ValidationError", listOf("NGPProgress_ValidationError")).b(descriptionSelections).a()
  )

  /**
   * The input fields take different names from the variables: slotClientId comes from slotName and
   * currentSnapshotId from snapShotId. Renaming either side needs both updated.
   */
  private val deleteSlotSelections: List<o_2> = listOf(
    g_2.a_2("ngpProgress_deleteSlot", GetDeepLinkContextStart.putMetric.getMetric()).b(listOf(
      // Input object fields are bound to the operation variables
      f_2.a_2(JsonSerializer.set.diff()).b(mapOf(
        "slotClientId" to q_2("slotName"),
        "currentSnapshotId" to q_2("snapShotId")
      )).a()
    )).d(deleteSlotResultSelections).c()
  )

  // Root selections of the delete slot mutation
  @JvmStatic
  @get:JvmName("CompositeMetrics")
  val CompositeMetrics: List<o_2>
    get() = deleteSlotSelections
}
