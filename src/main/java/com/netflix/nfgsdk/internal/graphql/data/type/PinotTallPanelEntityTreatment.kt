/*
 * Declares the GraphQL object type PinotTallPanelEntityTreatment, which implements the interface
 * types from CloudSaveRequestStatus.CompositeMetrics and SharingApi.diff.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotTallPanelEntityTreatment {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("PinotTallPanelEntityTreatment").interfaces(listOf(
        CloudSaveRequestStatus.CompositeMetrics.type, SharingApi.diff.diff)).build()
  }
}
