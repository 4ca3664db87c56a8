package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * senderId is required and non-null, with no Optional default.
 */
data class LoggingEnvelope(
  val senderId: String,
) {
  // Reports the schema input type name rather than the class name.
  override fun toString(): String =
      "NGPFriendship_RejectInvitationInput(senderId=" + senderId + ")"
}
