package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

/**
 * The slot was successfully deleted
 */
public class GetDeepLinkContextEnd {
  public companion object {
    /**
     * Success member of the NGPProgress_DeleteSlotOutcome union built in GetDeepLinkContextStart.
     */
    public val metric: n_2 = n_2.Builder("NGPProgress_DeleteSlotSuccess").build()
  }
}
