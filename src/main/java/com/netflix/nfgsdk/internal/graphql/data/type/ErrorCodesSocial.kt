/*
 * Describes the GraphQL object type PinotCloudAppIconBillboardEntityTreatment for Apollo, listing
 * six interface types gathered from other classes. getType returns the single instance built when
 * the companion first initializes, so every caller shares it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ErrorCodesSocial {
  companion object Selections {
    private val type: ObjectType = ObjectType.Builder("PinotCloudAppIconBillboardEntityTreatment")
              .interfaces(
                listOf(
                        FriendshipStatus.diff.metric,
                        CloudSaveRequestStatus.CompositeMetrics.type,
                        GamePlayerList.diff.metric,
                        PlayerIdentityServiceStatus.type,
                        NetflixSdkInitializer.type(),
                        SharingApi.diff.diff
                    )
            ).build()

    fun getType(): ObjectType = type
  }
}
