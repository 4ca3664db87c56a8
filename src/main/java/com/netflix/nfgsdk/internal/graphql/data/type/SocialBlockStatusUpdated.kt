/*
 * Declares the GraphQL union NGPPlayerPrivacy_AddPlayerBlockOutcome, whose four members include
 * the AddPlayerBlockSuccess object and the DuplicatePlayerBlockError object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class SocialBlockStatusUpdated {
  companion object {
    val type: UnionType = UnionType(
      "NGPPlayerPrivacy_AddPlayerBlockOutcome",
      SocialFriendshipStatusUpdated.type,
      SocialNotificationSelected.type,
      SocialListBlocksEnd.type,
      SocialNotificationPresented.type
    )
  }
}
