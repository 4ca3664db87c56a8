package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class CreateDeepLinkEnd {
  companion object {
    /**
     * Lists no other definitions, so reading it touches no other companion.
     */
    val definition: n_2 = n_2.a_2("NGPPlayer_SavePreferredLanguageSuccess")
              .a()
  }
}
