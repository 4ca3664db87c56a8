/*
 * Defines the GraphQL union NGPStat_StatValueOutcome, whose three possible member types come from
 * other classes' type descriptors.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class RegisterForPushNotificationsEnded {
  public companion object {
    public val metric: UnionType = UnionType("NGPStat_StatValueOutcome", ProfileIdentity.type,
        NGPStat_UnknownStatDefinitionError.definition, ProfileGuid.type)
  }
}
