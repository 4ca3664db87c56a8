/*
 * Declares the GraphQL object type PinotStandardBillboardEntityTreatment together with the seven
 * interface descriptors it implements, each read from another type's companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import kotlin.collections.listOf

@Suppress("EnumEntryName", "SpellCheckingInspection")
public class FetchDirection(
) {
  public companion object {
    /**
     * The interface order follows the list as written, and NetflixSdkInitializer.type() is called,
     * not read, when this descriptor is initialized.
     */
    public val type: ObjectType =
    ObjectType.Builder("PinotStandardBillboardEntityTreatment").interfaces(listOf(WebViewPresentation.type,
        FriendshipStatus.diff.metric, CloudSaveRequestStatus.CompositeMetrics.type,
        GamePlayerList.diff.metric, PlayerIdentityServiceStatus.type,
        NetflixSdkInitializer.type(),
        SharingApi.diff.diff)).build()
  }
}
