/*
 * Defines the constant selection tree for the mutation that deletes a save slot, exposed through
 * the CompositeMetrics getter. The root field takes one input object argument built from two
 * variables, and its result is one of three types told apart by __typename. A slot conflict nests
 * a second level, the current snapshot, which again uses __typename to apply a shared snapshot
 * selection list. Lists are declared leaf first so each is initialized before a later list reads
 * it.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.DownloadFragment
import com.netflix.nfgsdk.internal.graphql.data.type.GetDeepLinkContextStart
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerAccessCheckError
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID

object ProcFileReader {
  /**
   * The snapshot fields apply only when the returned __typename is NGPProgress_Snapshot.
   */
  private val currentSnapshotResultSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("NGPProgress_Snapshot", listOf("NGPProgress_Snapshot")).selections(DownloadFragment.fields).build()
  )

  private val currentSnapshotSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("currentSnapshot", PlayerAccessCheckError.type).selections(currentSnapshotResultSelections).build()
  )

  /**
   * On success, both the slot's client ID and its last snapshot ID are non-null.
   */
  private val slotSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("slotClientId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("lastSnapshotId", GraphQLID.type.notNull()).build()
  )

  private val descriptionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("description", StringType.type()).build()
  )

  /**
   * A validation error yields only its nullable description.
   */
  private val deleteSlotResultSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("NGPProgress_SlotConflictError", listOf("NGPProgress_SlotConflictError")).selections(currentSnapshotSelections).build(),
    CompiledFragment.Builder("NGPProgress_DeleteSlotSuccess", listOf("NGPProgress_DeleteSlotSuccess")).selections(slotSelections).build(),
    CompiledFragment.Builder("NGPProgress_ValidationError", listOf("NGPProgress_ValidationError")).selections(descriptionSelections).build()
  )

  /**
   * The variable names differ from the input field names. With slotName = "a" and snapShotId =
   * "b", the argument resolves to {slotClientId: "a", currentSnapshotId: "b"}.
   */
  private val deleteSlotSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("ngpProgress_deleteSlot", GetDeepLinkContextStart.metric).arguments(listOf(
      // Input object fields are bound to the operation variables
      CompiledArgument.Builder(JsonSerializer.dataArgument2).value(mapOf(
        "slotClientId" to CompiledVariable("slotName"),
        "currentSnapshotId" to CompiledVariable("snapShotId")
      )).build()
    )).selections(deleteSlotResultSelections).build()
  )

  // Root selections of the delete slot mutation
  @JvmStatic
  @get:JvmName("CompositeMetrics")
  val CompositeMetrics: List<CompiledSelection>
    get() = deleteSlotSelections
}
