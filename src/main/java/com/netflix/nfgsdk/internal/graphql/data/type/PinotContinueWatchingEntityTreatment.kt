/*
 * Registers a GraphQL object type with four interfaces; the explicit listOf<InterfaceType> type
 * argument makes the compiler accept only interface types in the list.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

class PinotContinueWatchingEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotContinueWatchingEntityTreatment").interfaces(listOf<InterfaceType>(CloudSaveRequestStatus.CompositeMetrics.type, PlayerIdentityServiceStatus.type, NetflixSdkInitializer.type(), SharingApi.diff.diff)).build()
  }
}
