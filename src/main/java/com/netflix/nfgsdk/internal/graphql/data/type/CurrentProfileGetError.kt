package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class CurrentProfileGetError {
  companion object {
    /**
     * Refers to no other definition, so reading it initializes no other companion.
     */
    val definition: n_2 = n_2.a_2("NGPPlayer_SavePreferredLanguageError").a()
  }
}
