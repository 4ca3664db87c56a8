package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class CurrentProfile {
  companion object {
    /**
     * Evaluated once, on first access to this companion, then reused.
     */
    val definition: n_2 = n_2.a_2("PinotPrePostPlayCountdownButton").a()
  }
}
