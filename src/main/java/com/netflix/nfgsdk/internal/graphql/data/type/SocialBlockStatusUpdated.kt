package com.netflix.nfgsdk.internal.graphql.data.type

import y5.d0_2

class SocialBlockStatusUpdated {
  companion object {
    /**
     * First read also initializes all four referenced companions, including SocialListBlocksEnd's.
     */
    val type: d0_2 = d0_2(
      "NGPPlayerPrivacy_AddPlayerBlockOutcome",
      SocialFriendshipStatusUpdated.type,
      SocialNotificationSelected.type,
      SocialListBlocksEnd.type,
      SocialNotificationPresented.type
    )
  }
}
