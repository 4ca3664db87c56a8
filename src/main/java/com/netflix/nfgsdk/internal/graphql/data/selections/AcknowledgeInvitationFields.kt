/*
 * Builds a fixed tree of lists that selects the ngpSocial_acknowledgeInvitation field, and hands
 * out its root through getFields. The lists nest by reference. readAtFields and idFields feed
 * notificationsFields. That list and the two developerMessage lists feed acknowledgeUnionFields,
 * which feeds acknowledgeInvitationFields. Object properties initialize top to bottom, so each
 * list must be declared below every list it uses.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.AcknowledgeNotificationOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.IdScalar
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.NgpCurrentPlayer
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerNotification
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar
import com.netflix.nfgsdk.internal.graphql.data.type.TimestampScalar
import y5.k_2
import y5.o_2
import y5.q_2

/**
 * Compiled selections for the ngpSocial_acknowledgeInvitation field and its outcome types.
 */
public object AcknowledgeInvitationFields {
  private val readAtFields: List<o_2> = listOf(
    g_2.a_2("readAt", TimestampScalar.Companion.type()).c()
  )

  private val idFields: List<o_2> = listOf(
    g_2.a_2("id", h_2.b(IdScalar.Companion.type())).c()
  )

  /**
   * The success outcome reads the readAt value of each notification and the id of the current
   * player.
   */
  private val notificationsFields: List<o_2> = listOf(
    g_2.a_2("notifications", h_2.a(h_2.b(PlayerNotification.Companion.type()))).d(readAtFields).c(),
    g_2.a_2("ngpCurrentPlayer", NgpCurrentPlayer.Companion.type()).d(idFields).c()
  )

  private val acknowledgeErrorFields: List<o_2> = listOf(
    g_2.a_2("developerMessage", StringScalar.Companion.type()).c()
  )

  private val errorOutcomeFields: List<o_2> = listOf(
    g_2.a_2("developerMessage", StringScalar.Companion.type()).c()
  )

  /**
   * The __typename entry names the concrete outcome type. The three entries after it each carry a
   * type name and a list of type names. NGPSocial_AcknowledgeNotificationError appears in the
   * second entry and again in the eleven-name list of the third.
   */
  private val acknowledgeUnionFields: List<o_2> = listOf(
    g_2.a_2("__typename", h_2.b(StringScalar.Companion.type())).c(),
    k_2.a_2("NGPSocial_AcknowledgeNotificationSuccess",
        listOf("NGPSocial_AcknowledgeNotificationSuccess")).b(notificationsFields).a(),
    k_2.a_2("NGPSocial_AcknowledgeNotificationError", listOf("NGPSocial_AcknowledgeNotificationError")).b(acknowledgeErrorFields).a(),
    k_2.a_2("NGPSocial_ErrorOutcome", listOf("NGPSocial_AcceptInvitationError", "NGPSocial_AcknowledgeNotificationError",
        "NGPSocial_AddPlayerBlockError", "NGPSocial_AssociatedPlayerFriendshipLimitError", "NGPSocial_CurrentPlayerFriendshipLimitError",
        "NGPSocial_RejectInvitationError", "NGPSocial_RemoveFriendError", "NGPSocial_RemovePlayerBlockError", "NGPSocial_SendInvitationError",
        "NGPSocial_UpdatePrivacySettingsError",
        "NGPSocial_WithdrawInvitationError")).b(errorOutcomeFields).a()
  )

  /**
   * The single argument's value is built from the name input, so the operation's variables must
   * supply input under that exact name.
   */
  private val acknowledgeInvitationFields: List<o_2> = listOf(
    g_2.a_2("ngpSocial_acknowledgeInvitation", h_2.b(AcknowledgeNotificationOutcome.Companion.type())).b(listOf(
      f_2.a_2(MutationType.Companion.acknowledgeInvitationArgument()).b(q_2("input")).a()
    )).d(acknowledgeUnionFields).c()
  )

  @JvmStatic
  @JvmName("diff")
  public fun getFields(): List<o_2> = acknowledgeInvitationFields
}
