package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipTypes
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQlTypes
import com.netflix.nfgsdk.internal.graphql.data.type.InputTypes
import com.netflix.nfgsdk.internal.graphql.data.type.NameTypes
import y5.InlineFragment
import y5.Selection
import y5.Variable

object AcceptInvitationSelections {
  private val successFields = listOf(
    g_2.a_2("senderId", NameTypes.name).c())

  /**
   * Each error branch selects only description, while success carries senderId instead.
   */
  private val notFoundFields = listOf(
    g_2.a_2("description", GraphQlTypes.string).c())

  private val acceptErrorFields = listOf(
    g_2.a_2("description", GraphQlTypes.string).c())

  private val currentLimitFields = listOf(
    g_2.a_2("description", GraphQlTypes.string).c())

  private val associatedLimitFields = listOf(
    g_2.a_2("description", GraphQlTypes.string).c())

  /**
   * __typename decides which branch applies: one success type and four error types. Fields of
   * branches that do not match are absent, and a result matching none yields only __typename.
   */
  private val acceptInvitationSelections = listOf(
    g_2.a_2("__typename", h_2.b(GraphQlTypes.string)).c(),
    InlineFragment.Builder("NGPFriendship_AcceptInvitationSuccess", listOf("NGPFriendship_AcceptInvitationSuccess"))
      .selections(successFields).build(),
    InlineFragment.Builder("NGPFriendship_InvitationNotFoundError", listOf("NGPFriendship_InvitationNotFoundError"))
      .selections(notFoundFields).build(),
    InlineFragment.Builder("NGPFriendship_AcceptInvitationError", listOf("NGPFriendship_AcceptInvitationError"))
      .selections(acceptErrorFields).build(),
    InlineFragment.Builder("NGPFriendship_CurrentPlayerFriendshipLimitError", listOf("NGPFriendship_CurrentPlayerFriendshipLimitError"))
      .selections(currentLimitFields).build(),
    InlineFragment.Builder("NGPFriendship_AssociatedPlayerFriendshipLimitError", listOf("NGPFriendship_AssociatedPlayerFriendshipLimitError"))
      .selections(associatedLimitFields).build()
  )

  /**
   * The input argument binds the operation variable input, which the operation must declare.
   */
  private val acceptInvitationQuery = listOf(
    g_2.a_2("ngpFriendship_acceptInvitation", h_2.b(FriendshipTypes.acceptInvitation))
      .b(listOf(f_2.a_2(InputTypes.input).b(Variable("input")).a()))
      .d(acceptInvitationSelections).c()
  )

  @JvmStatic
  fun query(): List<Selection> = acceptInvitationQuery
}
