package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Declares seven interfaces, the longest list among these types; ReminderBillboardInterface
 * appears only here.
 */
public class PinotReminderBillboardEntityTreatment {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("PinotReminderBillboardEntityTreatment").interfaces(listOf(FriendshipStatus.type,
        CloudSaveRequestStatus.type, GamePlayerList.type,
        PlayerIdentityServiceStatus.type,
        NetflixSdkInitializer.type, ReminderBillboardInterface.type,
        SharingApi.type)).build()
  }
}
