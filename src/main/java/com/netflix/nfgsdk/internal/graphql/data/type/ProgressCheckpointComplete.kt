/*
 * Declares the GraphQL object type PinotMessagingHeroEntityTreatment for Apollo, built once in the
 * companion, implementing the two listed interface types.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ProgressCheckpointComplete {
  public companion object {
    public val metric: ObjectType = ObjectType.Builder("PinotMessagingHeroEntityTreatment").interfaces(listOf(CloudSaveRequestStatus.CompositeMetrics.type,
        SharingApi.diff.diff)).build()
  }
}
