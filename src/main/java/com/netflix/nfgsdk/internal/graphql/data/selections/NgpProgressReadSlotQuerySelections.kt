/*
 * Builds the ngpProgress_slot selection, chosen by __typename: either a slot's client id and
 * current snapshot, or a validation error's description. The snapshot fields come from
 * DownloadFragment.fields and apply only to NGPProgress_Snapshot.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.DownloadFragment
import com.netflix.nfgsdk.internal.graphql.data.type.GamerProfileIdAccess
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerAccessCheckError
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/** Compiled selections of the NgpProgressReadSlot query. */
object NgpProgressReadSlotQuerySelections {
  private val snapshotFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("NGPProgress_Snapshot", listOf("NGPProgress_Snapshot")).selections(DownloadFragment.fields).build(),
  )

  /**
   * slotClientId is non-null, while currentSnapshot may be null.
   */
  private val slotFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("slotClientId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("currentSnapshot", PlayerAccessCheckError.type).selections(snapshotFields).build(),
  )

  /**
   * The validation error's description may be null. A type other than the two listed returns only
   * __typename.
   */
  private val slotResultFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("NGPProgress_Slot", listOf("NGPProgress_Slot")).selections(slotFields).build(),
    CompiledFragment.Builder("NGPProgress_ValidationError", listOf("NGPProgress_ValidationError")).selections(listOf(
      CompiledField.Builder("description", StringType.type()).build(),
    )).build(),
  )

  /**
   * The query variable is named slotName, but it fills the argument defined by
   * QueryArguments.slotClientId, so the operation has to declare $slotName.
   */
  private val rootFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("ngpProgress_slot", GamerProfileIdAccess.metric)
      .arguments(listOf(CompiledArgument.Builder(QueryArguments.slotClientId).value(CompiledVariable("slotName")).build()))
      .selections(slotResultFields).build()
  )

  fun root(): List<CompiledSelection> = rootFields
}
