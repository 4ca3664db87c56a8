package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Input for claiming a guest player
 *
 * @param guestPlayerId The identifier of the guest player
 */
data class AchievementNotificationSelected(
  /**
   * The identifier of the guest player
   */
  val guestPlayerId: String
) {
  /**
   * Replaces the data-class default so the schema input name is printed, not this class name.
   */
  override fun toString(): String =
      "NGPPlayer_ClaimGuestInput(guestPlayerId=$guestPlayerId)"
}
