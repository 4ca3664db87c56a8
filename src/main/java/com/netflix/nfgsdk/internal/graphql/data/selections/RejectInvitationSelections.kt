package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQlTypes
import com.netflix.nfgsdk.internal.graphql.data.type.InputTypes
import com.netflix.nfgsdk.internal.graphql.data.type.NameTypes
import com.netflix.nfgsdk.internal.graphql.data.type.RejectTypes
import y5.InlineFragment
import y5.Selection
import y5.Variable

object RejectInvitationSelections {
  private val senderFields = listOf(
    g_2.a_2("senderId", NameTypes.name).c())

  private val notFoundFields = listOf(
    g_2.a_2("description", GraphQlTypes.string).c())

  private val rejectErrorFields = listOf(
    g_2.a_2("description", GraphQlTypes.string).c())

  /**
   * Three outcomes share __typename. Success carries senderId, and the two error types carry only
   * description.
   */
  private val rejectSelections = listOf(
    g_2.a_2("__typename", h_2.b(GraphQlTypes.string)).c(),
    InlineFragment.Builder("NGPFriendship_RejectInvitationSuccess", listOf("NGPFriendship_RejectInvitationSuccess"))
      .selections(senderFields).build(),
    InlineFragment.Builder("NGPFriendship_InvitationNotFoundError", listOf("NGPFriendship_InvitationNotFoundError"))
      .selections(notFoundFields).build(),
    InlineFragment.Builder("NGPFriendship_RejectInvitationError", listOf("NGPFriendship_RejectInvitationError"))
      .selections(rejectErrorFields).build()
  )

  /**
   * The argument type here is InputTypes.inputObject, unlike the accept mutation, while the bound
   * variable is still named input.
   */
  private val rejectQuery = listOf(
    g_2.a_2("ngpFriendship_rejectInvitation", h_2.b(RejectTypes.rejectInvitation))
      .b(listOf(f_2.a_2(InputTypes.inputObject).b(Variable("input")).a()))
      .d(rejectSelections)
      .c()
  )

  @JvmStatic
  fun query(): List<Selection> = rejectQuery
}
