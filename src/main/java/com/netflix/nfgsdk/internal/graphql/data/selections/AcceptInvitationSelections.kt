/*
 * Describes the response shape of the ngpFriendship_acceptInvitation mutation as a tree of Apollo
 * compiled selections built bottom-up. The per-result field lists feed a list keyed on __typename,
 * and that list becomes the selection set of the single root field. The root field takes the
 * operation variable input as its only argument, and query() hands the finished tree to callers.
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
import com.netflix.nfgsdk.internal.graphql.data.type.TestAllocations

object AcceptInvitationSelections {
  private val successFields = listOf(
    CompiledField.Builder("senderId", GraphQLID.type).build())

  /**
   * Each error type selects just a nullable description; the four lists are identical but kept
   * separate, one per fragment.
   */
  private val notFoundFields = listOf(
    CompiledField.Builder("description", StringType.type()).build())

  private val acceptErrorFields = listOf(
    CompiledField.Builder("description", StringType.type()).build())

  private val currentLimitFields = listOf(
    CompiledField.Builder("description", StringType.type()).build())

  private val associatedLimitFields = listOf(
    CompiledField.Builder("description", StringType.type()).build())

  /**
   * __typename is non-null and comes first so the matching fragment can be chosen; for example,
   * __typename NGPFriendship_CurrentPlayerFriendshipLimitError reads only that fragment's
   * description.
   */
  private val acceptInvitationSelections = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("NGPFriendship_AcceptInvitationSuccess", listOf("NGPFriendship_AcceptInvitationSuccess"))
      .selections(successFields).build(),
    CompiledFragment.Builder("NGPFriendship_InvitationNotFoundError", listOf("NGPFriendship_InvitationNotFoundError"))
      .selections(notFoundFields).build(),
    CompiledFragment.Builder("NGPFriendship_AcceptInvitationError", listOf("NGPFriendship_AcceptInvitationError"))
      .selections(acceptErrorFields).build(),
    CompiledFragment.Builder("NGPFriendship_CurrentPlayerFriendshipLimitError", listOf("NGPFriendship_CurrentPlayerFriendshipLimitError"))
      .selections(currentLimitFields).build(),
    CompiledFragment.Builder("NGPFriendship_AssociatedPlayerFriendshipLimitError", listOf("NGPFriendship_AssociatedPlayerFriendshipLimitError"))
      .selections(associatedLimitFields).build()
  )

  /**
   * Binds its one argument to the variable named input, so the operation must declare a variable
   * with exactly that name.
   */
  private val acceptInvitationQuery = listOf(
    CompiledField.Builder("ngpFriendship_acceptInvitation", TestAllocations.type.notNull())
      .arguments(listOf(CompiledArgument.Builder(JsonSerializer.inputArgument).value(CompiledVariable("input")).build()))
      .selections(acceptInvitationSelections).build()
  )

  @JvmStatic
  fun query(): List<CompiledSelection> = acceptInvitationQuery
}
