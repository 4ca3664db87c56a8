package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

public class InGameEvent {
  public companion object {
    /**
     * Declares two interfaces, taken from the AppStateType and submitStatRecordNow companion
     * metrics.
     */
    public val metric: n_2 = n_2.Builder("PinotMessagingNavigateToCollectionAction").interfaces(listOf(AppStateType.metric,
        submitStatRecordNow.metric)).build()
  }
}
