/*
 * Holds the nullable subGame selection of a GraphQL fragment, and equality, hash and string form
 * all depend only on subGame, whose link and subtitle strings may each be null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class SubGameInfo(
  val subGame: SubGame?,
) : Fragment.Data {
  override fun toString(): String = "SubGameInfo(subGame=$subGame)"

  override fun hashCode(): Int {
    var __result = 0
    // A null subGame adds 0, so its hash is 31 * 0 + 0 = 0.
    __result = 31 * __result + (subGame?.hashCode() ?: 0)
    return __result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SubGameInfo) return false
    if (subGame != other.subGame) return false

    return true
  }

  data class SubGame(
    val universalLinkUri: String?,
    val displaySubtitle: String?,
  )
}
