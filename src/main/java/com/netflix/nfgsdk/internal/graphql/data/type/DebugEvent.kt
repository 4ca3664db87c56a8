/*
 * Carries one required receiverId string, and toString prints the schema input name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

data class DebugEvent(
  val receiverId: String
) {
  override fun toString(): String = "NGPFriendship_SendInvitationInput(receiverId=$receiverId)"
}
