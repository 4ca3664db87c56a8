package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

public class GetPlayerAuthCodeError {
  public companion object {
    /**
     * Member of NGPMessaging_FirebaseConfigOutcome, which GetPlayerIdentitiesResponse builds.
     */
    public val metric: n_2 = n_2.Builder("NGPMessaging_FirebaseConfig").build()
  }
}
