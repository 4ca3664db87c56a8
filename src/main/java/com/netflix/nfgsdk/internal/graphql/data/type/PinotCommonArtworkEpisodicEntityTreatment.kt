/*
 * Schema metadata for a GraphQL object type that implements four interfaces, the same four that
 * PinotContinueWatchingEntityTreatment declares, in the same order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

class PinotCommonArtworkEpisodicEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotCommonArtworkEpisodicEntityTreatment").interfaces(listOf<InterfaceType>(CloudSaveRequestStatus.CompositeMetrics.type, PlayerIdentityServiceStatus.type, NetflixSdkInitializer.type(), SharingApi.diff.diff)).build()
  }
}
