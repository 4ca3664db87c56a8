/*
 * Describes a GraphQL object type that implements six interfaces, among them
 * PinotContextualEvidenceContainer.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotEpisodicBillboardEntityImpl {
  public companion object {
    /**
     * The schema name differs from the class name; the interface list is built once, when the
     * companion object loads.
     */
    public val type: ObjectType = ObjectType.Builder("PinotEpisodicBillboardEntityTreatment")
        .interfaces(listOf(FriendshipStatus.diff.metric, CloudSaveRequestStatus.CompositeMetrics.type, GamePlayerList.diff.metric,
            NetflixSdkInitializer.type(), PinotContextualEvidenceContainer.type, SharingApi.diff.diff)).build()
  }
}
