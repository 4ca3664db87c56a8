package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class NGPFriendship_RemoveFriendError {
  companion object {
    /**
     * Built from the name alone, with no type list chained before a().
     */
    val type = n_2.a_2("NGPFriendship_RemoveFriendError").a()
  }
}
