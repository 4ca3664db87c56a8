/*
 * Schema metadata for a GraphQL object type that implements two interfaces, a subset of the four
 * that PinotContinueWatchingEntityTreatment lists.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

class PinotDoubleWideBoxshotEntityTreatment {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("PinotDoubleWideBoxshotEntityTreatment").interfaces(listOf<InterfaceType>(CloudSaveRequestStatus.CompositeMetrics.type, SharingApi.diff.diff)).build()
  }
}
