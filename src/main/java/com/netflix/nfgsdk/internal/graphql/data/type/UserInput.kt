package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class UserInput {
  companion object Type {
    /**
     * Built from NGPFriendship_AssociatedPlayerFriendshipLimitError and also listed in
     * TestAllocations.type.
     */
    val type: n_2 = n_2.a_2("NGPFriendship_AssociatedPlayerFriendshipLimitError").a()
  }
}
