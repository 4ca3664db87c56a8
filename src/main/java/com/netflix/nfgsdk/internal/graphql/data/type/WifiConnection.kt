/*
 * Holds the required sender id that toString labels as "NGPFriendship_AcceptInvitationInput".
 * Equality and hashing both depend on senderId alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

class WifiConnection(
  val senderId: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WifiConnection) return false
    if (senderId != other.senderId) return false
    return true
  }

  override fun hashCode(): Int {
    return senderId.hashCode()
  }

  override fun toString(): String {
    return "NGPFriendship_AcceptInvitationInput(senderId=$senderId)"
  }
}
