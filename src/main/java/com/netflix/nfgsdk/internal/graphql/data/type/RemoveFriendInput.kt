package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * The NGPFriendship_RemoveFriendInput input type: the friend to remove.
 */
data class RemoveFriendInput(
  val playerId: String
)
