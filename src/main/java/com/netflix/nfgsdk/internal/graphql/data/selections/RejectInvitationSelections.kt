/*
 * Builds the selection tree for the ngpFriendship_rejectInvitation mutation. A non-null root field
 * takes the input variable, and its result is narrowed by __typename into a success fragment
 * reading senderId or one of two error fragments reading description. Leaf lists come first so
 * they are initialized before rejectSelections and rejectQuery embed them, and query() returns the
 * root.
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
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.RemovedContext

object RejectInvitationSelections {
  /**
   * senderId is a nullable ID, the same shape as the accept mutation's success fields.
   */
  private val senderFields = listOf(
    CompiledField.Builder("senderId", GraphQLID.type).build())

  private val notFoundFields = listOf(
    CompiledField.Builder("description", StringType.type()).build())

  private val rejectErrorFields = listOf(
    CompiledField.Builder("description", StringType.type()).build())

  /**
   * Shares NGPFriendship_InvitationNotFoundError with the accept mutation but has only three
   * fragments, so a limit-error typename would match none of them and read only __typename.
   */
  private val rejectSelections = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("NGPFriendship_RejectInvitationSuccess", listOf("NGPFriendship_RejectInvitationSuccess"))
      .selections(senderFields).build(),
    CompiledFragment.Builder("NGPFriendship_InvitationNotFoundError", listOf("NGPFriendship_InvitationNotFoundError"))
      .selections(notFoundFields).build(),
    CompiledFragment.Builder("NGPFriendship_RejectInvitationError", listOf("NGPFriendship_RejectInvitationError"))
      .selections(rejectErrorFields).build()
  )

  /**
   * The argument type here is JsonSerializer.inputArgument, unlike the accept mutation, while the bound
   * variable is still named input.
   */
  private val rejectQuery = listOf(
    CompiledField.Builder("ngpFriendship_rejectInvitation", RemovedContext.metric.notNull())
      .arguments(listOf(CompiledArgument.Builder(JsonSerializer.inputArgument).value(CompiledVariable("input")).build()))
      .selections(rejectSelections)
      .build()
  )

  @JvmStatic
  fun query(): List<CompiledSelection> = rejectQuery
}
