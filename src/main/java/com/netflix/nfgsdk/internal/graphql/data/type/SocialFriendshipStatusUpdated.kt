package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class SocialFriendshipStatusUpdated {
  companion object {
    /**
     * Listed in SocialBlockStatusUpdated.type, so initialized when that is first read.
     */
    val type: n_2 = n_2.a_2("NGPPlayerPrivacy_AddPlayerBlockSuccess").a()
  }
}
