/*
 * Declares the GraphQL object type PinotTextCardEntityTreatment, which implements the interface
 * types from CloudSaveRequestStatus.CompositeMetrics and SharingApi.diff.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotTextCardEntityTreatment {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("PinotTextCardEntityTreatment").interfaces(listOf(
        CloudSaveRequestStatus.CompositeMetrics.type, SharingApi.diff.diff)).build()
  }
}
