package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class NGPStat_SubmitStatValueAsIntSuccess {
  companion object {
    /**
     * Only the name is passed, and no related types are listed.
     */
    val type: n_2 = n_2.a_2("NGPStat_SubmitStatValueAsIntSuccess").a()
  }
}
