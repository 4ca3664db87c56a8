package com.netflix.games.social.ui.player.event

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.models.ReportPlayerData
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.ui.common.compose.UiEvent

/**
 * Sealed, so a `when` over these events can be exhaustive, and adding a subtype makes such `when`
 * expressions fail to compile until they handle it.
 */
sealed interface PlayerUiEvent : UiEvent {
  /**
   * Event without parameters; equality, hash code and text form are fixed.
   */
  object EmptyEvent : PlayerUiEvent {
    /**
     * Equality is by type, not identity, so any EmptyEvent instance compares equal to the object.
     */
    override fun equals(other: Any?): Boolean = this === other || other is EmptyEvent

    /**
     * A constant hash keeps hashCode consistent with the type-based equals.
     */
    override fun hashCode(): Int = -39853663

    /**
     * The text form is a fixed string rather than the class name.
     */
    override fun toString(): String = "putMetric"
  }

  data class OnSocialPlayerBottomSheetRequest(
    val playerId: String
  ) : PlayerUiEvent

  data class OnSocialsPlayerBottomSheetDismiss(
    // If true, the flow is completed
    val endOfFlow: Boolean,

    /**
     * An optional uiEvent that can be sent after the bottom sheet is dismissed
     */
    val uiEventAfterDismiss: UiEvent? = null
  ) : PlayerUiEvent

  /**
   * Unlike the other dismiss events, the follow-up event here is limited to a PlayerUiEvent rather
   * than any UiEvent.
   */
  data class OnReportConfirmationBottomSheetDismiss(
    // If true, the flow is completed
    val endOfFlow: Boolean,

    /**
     * An optional uiEvent that can be sent after the bottom sheet is dismissed
     */
    val uiEventAfterDismiss: PlayerUiEvent? = null
  ) : PlayerUiEvent

  data class OnDropDownReportPlayerClick(
    val socialPlayer: SocialPlayer,
    val parentView: AppView
  ) : PlayerUiEvent

  data class OnReportPlayerConfirmedClick(
    val reportPlayerData: ReportPlayerData
  ) : PlayerUiEvent

  data class OnDropDownBlockPlayerClick(
    val socialPlayer: SocialPlayer,
    val parentView: AppView
  ) : PlayerUiEvent

  data class OnRemoveFriendClick(
    val playerId: String
  ) : PlayerUiEvent

  data class OnBlockPlayerConfirmedClick(
    val playerId: String
  ) : PlayerUiEvent

  data class OnBlockConfirmationBottomSheetDismiss(
    // If true, the flow is completed
    val endOfFlow: Boolean,

    /**
     * An optional uiEvent that can be sent after the bottom sheet is dismissed
     */
    val uiEventAfterDismiss: UiEvent? = null
  ) : PlayerUiEvent

  data class OnUnblockPlayerClick(
    val playerId: String,
    val byPassSuccessState: Boolean = false,
  ) : PlayerUiEvent

  data class OnSendInviteClick(
    val playerId: String,
    val byPassSuccessState: Boolean = false,
  ) : PlayerUiEvent

  data class OnIncomingInviteDeclineClick(
    val playerId: String,
    val byPassSuccessState: Boolean = false,
  ) : PlayerUiEvent

  data class OnIncomingInviteAcceptClick(
    val playerId: String,
    val byPassSuccessState: Boolean = false,
  ) : PlayerUiEvent

  data class OnResetPlayerActionState(
    val playerId: String,
    val socialAction: SocialAction
  ) : PlayerUiEvent

  data class OnPlayerRowClick(
    val playerId: String
  ) : PlayerUiEvent
}
