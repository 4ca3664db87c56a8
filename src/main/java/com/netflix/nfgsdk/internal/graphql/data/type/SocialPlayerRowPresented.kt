/*
 * Carries a single player id as an immutable value, with equality and hashing based on that id
 * alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

data class SocialPlayerRowPresented(
  val playerId: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SocialPlayerRowPresented) return false
    if (playerId != other.playerId) return false
    return true
  }

  override fun hashCode(): Int {
    return playerId.hashCode()
  }

  /**
   * The text names the GraphQL input type, not this class.
   */
  override fun toString(): String = "NGPPlayerPrivacy_RemovePlayerBlockInput(playerId=$playerId)"
}
