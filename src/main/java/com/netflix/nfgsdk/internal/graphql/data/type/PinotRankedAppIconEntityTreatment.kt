/*
 * Declares the GraphQL object type PinotRankedAppIconEntityTreatment, which implements two
 * interface types, the same pair that the tall-panel and text-card treatments list.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotRankedAppIconEntityTreatment {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("PinotRankedAppIconEntityTreatment").interfaces(listOf(
        CloudSaveRequestStatus.CompositeMetrics.type, SharingApi.diff.diff)).build()
  }
}
