package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

public class GetPlayerIdentitiesRequest {
  public companion object {
    /**
     * Failure member of the NGPLogoutOutcome union declared in GetPlayerAuthCodeEnd.
     */
    public val metric: n_2 = n_2.Builder("NGPLogoutFailure").build()
  }
}
