/*
 * Describes the GraphQL object type PinotAppIconBillboardEntityTreatment as implementing three
 * interface types, two of them shared with ProgressCheckpointComplete's treatment type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class RunTest {
  public companion object {
    public val metric: ObjectType = ObjectType.Builder("PinotAppIconBillboardEntityTreatment").interfaces(listOf(CloudSaveRequestStatus.CompositeMetrics.type,
        GamePlayerList.diff.metric, SharingApi.diff.diff)).build()
  }
}
