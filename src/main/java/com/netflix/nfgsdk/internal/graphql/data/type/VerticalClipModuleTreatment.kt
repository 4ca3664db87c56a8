/*
 * Holds the schema descriptor for the GraphQL object
 * "AB74427_PinotVerticalClipModuleTileEntityTreatment", which implements the same two interfaces
 * as the horizontal artwork treatment.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class VerticalClipModuleTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("AB74427_PinotVerticalClipModuleTileEntityTreatment").interfaces(listOf(
        CloudSaveRequestStatus.CompositeMetrics.type, SharingApi.diff.diff)).build()
  }
}
