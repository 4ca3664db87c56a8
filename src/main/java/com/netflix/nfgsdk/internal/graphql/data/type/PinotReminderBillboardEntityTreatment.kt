/*
 * Declares the GraphQL object type PinotReminderBillboardEntityTreatment with six interface types.
 * One of them comes from calling NetflixSdkInitializer.type(), which runs when the companion
 * object initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotReminderBillboardEntityTreatment {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("PinotReminderBillboardEntityTreatment").interfaces(listOf(FriendshipStatus.diff.metric,
        CloudSaveRequestStatus.CompositeMetrics.type, GamePlayerList.diff.metric,
        PlayerIdentityServiceStatus.type,
        NetflixSdkInitializer.type(),
        SharingApi.diff.diff)).build()
  }
}
