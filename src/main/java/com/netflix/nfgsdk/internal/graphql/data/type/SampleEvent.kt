package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class SampleEvent {
  companion object {
    /**
     * The schema name string must match exactly and has no link to this class name.
     */
    val type: n_2 = n_2.a_2("NGPAchievement_MarkAsReadSuccess").a()
  }
}
