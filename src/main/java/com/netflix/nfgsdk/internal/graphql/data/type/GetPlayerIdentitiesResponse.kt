/*
 * Describes union NGPMessaging_FirebaseConfigOutcome, whose two members are
 * GetPlayerAuthCodeError's descriptor and one read from LeaderboardEventCompleted.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class GetPlayerIdentitiesResponse {
  public companion object {
    public val metric: UnionType = UnionType("NGPMessaging_FirebaseConfigOutcome", GetPlayerAuthCodeError.metric,
        LeaderboardEventCompleted.compiledField)
  }
}
