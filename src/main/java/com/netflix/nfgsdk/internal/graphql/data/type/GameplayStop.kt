package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

public class GameplayStop {
  public companion object {
    /**
     * Member of the NGPLogoutOutcome union that GetPlayerAuthCodeEnd builds.
     */
    public val metric: n_2 = n_2.Builder("NGPLogoutSuccess").build()
  }
}
