/*
 * Holds the compiled response tree for ngpFriendship_sendInvitation, which takes one input
 * variable and returns a non-null result read by __typename. Success gives the receiver's id,
 * which may be null. The duplicate-invitation error, the already-friends error, the generic send
 * error and the two friendship-limit errors each give only a nullable description. The tree is
 * built once when the object initializes, and putMetric() returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.DataPerformanceTraceReported
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/** Compiled selections of the NgpFriendshipSendInvitation operation (ngpFriendship_sendInvitation). */
object sparseIntArrayEquals {
  /**
   * The five error fragments repeat the same description field. A result whose __typename matches
   * none of the six fragments keeps only its __typename.
   */
  private val resultFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("NGPFriendship_SendInvitationSuccess", listOf("NGPFriendship_SendInvitationSuccess")).selections(listOf(
      CompiledField.Builder("receiverId", GraphQLID.type).build(),
    )).build(),
    CompiledFragment.Builder("NGPFriendship_DuplicateInvitationError", listOf("NGPFriendship_DuplicateInvitationError")).selections(listOf(
      CompiledField.Builder("description", StringType.type()).build(),
    )).build(),
    CompiledFragment.Builder("NGPFriendship_FriendshipAlreadyExistsError", listOf("NGPFriendship_FriendshipAlreadyExistsError")).selections(listOf(
      CompiledField.Builder("description", StringType.type()).build(),
    )).build(),
    CompiledFragment.Builder("NGPFriendship_SendInvitationError", listOf("NGPFriendship_SendInvitationError")).selections(listOf(
      CompiledField.Builder("description", StringType.type()).build(),
    )).build(),
    CompiledFragment.Builder("NGPFriendship_CurrentPlayerFriendshipLimitError", listOf("NGPFriendship_CurrentPlayerFriendshipLimitError")).selections(listOf(
      CompiledField.Builder("description", StringType.type()).build(),
    )).build(),
    CompiledFragment.Builder("NGPFriendship_AssociatedPlayerFriendshipLimitError", listOf("NGPFriendship_AssociatedPlayerFriendshipLimitError")).selections(listOf(
      CompiledField.Builder("description", StringType.type()).build(),
    )).build(),
  )

  /**
   * Declared after resultFields because object properties initialize in order and this list reads
   * it.
   */
  private val rootFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("ngpFriendship_sendInvitation", DataPerformanceTraceReported.definition.notNull())
      .arguments(listOf(CompiledArgument.Builder(JsonSerializer.inputArgument).value(CompiledVariable("input")).build()))
      .selections(resultFields).build()
  )

  /**
   * Returns the same list on each call rather than building a new one.
   */
  fun putMetric(): List<CompiledSelection> = rootFields
}
