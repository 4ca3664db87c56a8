/*
 * Declares the GraphQL object type NGPPlayerPrivacy_AddPlayerBlockSuccess, a member of the
 * add-player-block outcome union.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialFriendshipStatusUpdated {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_AddPlayerBlockSuccess").build()
  }
}
