/*
 * Input object NGPPlayerPrivacy_AddPlayerBlockInput, carrying one required non-null playerId;
 * toString prints the schema name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * NGPPlayerPrivacy_AddPlayerBlockInput
 */
data class SocialGetPresenceEnd(
  val playerId: String
) {
  override fun toString(): String = "NGPPlayerPrivacy_AddPlayerBlockInput(playerId=" + playerId + ")"
}
