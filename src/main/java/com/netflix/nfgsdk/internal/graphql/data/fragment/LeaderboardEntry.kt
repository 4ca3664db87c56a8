package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The leaderboardEntry fragment: an entry's position, rank and stat value, and the player with
 * their publicUser fields.
 */
data class LeaderboardEntry(
  val position: Int,
  val rank: Int,
  val statValueAsInt: Int,
  val player: Player
) : Fragment.Data {
  data class Player(
    val __typename: String,
    val publicUser: PublicUser
  )
}
