package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.AcknowledgeNotificationOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.NgpCurrentPlayer
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerNotification
import com.netflix.nfgsdk.internal.graphql.data.type.TimestampScalar
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID

/**
 * Compiled selections for the ngpSocial_acknowledgeInvitation field and its outcome types.
 */
public object AcknowledgeInvitationFields {
  private val readAtFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("readAt", TimestampScalar.Companion.type()).build()
  )

  private val idFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  private val notificationsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("notifications", PlayerNotification.Companion.type().notNull().list()).selections(readAtFields).build(),
    CompiledField.Builder("ngpCurrentPlayer", NgpCurrentPlayer.Companion.type()).selections(idFields).build()
  )

  private val acknowledgeErrorFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("developerMessage", StringType.type()).build()
  )

  private val errorOutcomeFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("developerMessage", StringType.type()).build()
  )

  /**
   * NGPSocial_AcknowledgeNotificationError matches its own type condition and also appears in the
   * NGPSocial_ErrorOutcome list. developerMessage is therefore selected twice for it. Keep
   * acknowledgeErrorFields and errorOutcomeFields alike so the merged selection stays consistent.
   */
  private val acknowledgeUnionFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("NGPSocial_AcknowledgeNotificationSuccess",
        listOf("NGPSocial_AcknowledgeNotificationSuccess")).selections(notificationsFields).build(),
    CompiledFragment.Builder("NGPSocial_AcknowledgeNotificationError", listOf("NGPSocial_AcknowledgeNotificationError")).selections(acknowledgeErrorFields).build(),
    CompiledFragment.Builder("NGPSocial_ErrorOutcome", listOf("NGPSocial_AcceptInvitationError", "NGPSocial_AcknowledgeNotificationError",
        "NGPSocial_AddPlayerBlockError", "NGPSocial_AssociatedPlayerFriendshipLimitError", "NGPSocial_CurrentPlayerFriendshipLimitError",
        "NGPSocial_RejectInvitationError", "NGPSocial_RemoveFriendError", "NGPSocial_RemovePlayerBlockError", "NGPSocial_SendInvitationError",
        "NGPSocial_UpdatePrivacySettingsError",
        "NGPSocial_WithdrawInvitationError")).selections(errorOutcomeFields).build()
  )

  private val acknowledgeInvitationFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("ngpSocial_acknowledgeInvitation", AcknowledgeNotificationOutcome.Companion.type().notNull()).arguments(listOf(
      CompiledArgument.Builder(MutationType.Companion.acknowledgeInvitationArgument()).value(CompiledVariable("input")).build()
    )).selections(acknowledgeUnionFields).build()
  )

  /**
   * Java callers see this as diff().
   */
  @JvmStatic
  @JvmName("diff")
  public fun getFields(): List<CompiledSelection> = acknowledgeInvitationFields
}
