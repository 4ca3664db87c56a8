/*
 * Holds a player's fragment data: an id, an optional public identity with a handle, and an
 * optional profile icon whose type name sits beside a nullable field for each variant, one with a
 * URL and one with an error message.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class PlayerFields(
  val id: String,
  val publicIdentity: PublicIdentity?,
  val profileIcon: ProfileIcon?
) : Fragment.Data {

  data class Handle(
    val fullHandle: String?
  )

  data class OnNGPPlayer_ProfileIcon(
    val url: Any
  )

  data class OnNGPPlayer_ProfileIconUnavailableError(
    val message: String
  )

  data class ProfileIcon(
    val __typename: String,
    val onNGPPlayer_ProfileIcon: OnNGPPlayer_ProfileIcon?,
    val onNGPPlayer_ProfileIconUnavailableError: OnNGPPlayer_ProfileIconUnavailableError?
  )

  data class PublicIdentity(
    val handle: Handle?
  )
}
