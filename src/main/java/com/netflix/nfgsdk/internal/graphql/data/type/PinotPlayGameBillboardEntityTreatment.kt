/*
 * Declares the GraphQL object type PinotPlayGameBillboardEntityTreatment, which implements three
 * interface types taken from CloudSaveRequestStatus, GamePlayerList and SharingApi.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotPlayGameBillboardEntityTreatment {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("PinotPlayGameBillboardEntityTreatment").interfaces(listOf(
        CloudSaveRequestStatus.CompositeMetrics.type, GamePlayerList.diff.metric,
        SharingApi.diff.diff)).build()
  }
}
