package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class GameModerationResponse {
  companion object {
    /**
     * The name string is identical to the class name, so rename both together.
     */
    val type: n_2 = n_2.a_2("GameModerationResponse").a()
  }
}
