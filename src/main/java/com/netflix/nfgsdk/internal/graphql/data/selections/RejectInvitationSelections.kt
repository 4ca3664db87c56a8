package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.InputTypes
import com.netflix.nfgsdk.internal.graphql.data.type.NameTypes
import com.netflix.nfgsdk.internal.graphql.data.type.RejectTypes
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

object RejectInvitationSelections {
  private val senderFields = listOf(
    CompiledField.Builder("senderId", NameTypes.name).build())

  private val notFoundFields = listOf(
    CompiledField.Builder("description", StringType.type()).build())

  private val rejectErrorFields = listOf(
    CompiledField.Builder("description", StringType.type()).build())

  /**
   * Three outcomes share __typename. Success carries senderId, and the two error types carry only
   * description.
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
   * The argument type here is InputTypes.inputObject, unlike the accept mutation, while the bound
   * variable is still named input.
   */
  private val rejectQuery = listOf(
    CompiledField.Builder("ngpFriendship_rejectInvitation", RejectTypes.rejectInvitation.notNull())
      .arguments(listOf(CompiledArgument.Builder(InputTypes.inputObject).value(CompiledVariable("input")).build()))
      .selections(rejectSelections)
      .build()
  )

  @JvmStatic
  fun query(): List<CompiledSelection> = rejectQuery
}
