/*
 * Holds schema metadata for the object type AB74427_PinotVerticalClipTileEntityTreatment, listing
 * the four interface types it implements, since `interfaces` accepts only InterfaceType values.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB74427_PinotVerticalClipTileEntityTreatment {
  companion object {
    val type =
        ObjectType.Builder("AB74427_PinotVerticalClipTileEntityTreatment").interfaces(listOf(CloudSaveRequestStatus.CompositeMetrics.type,
            GamePlayerList.diff.metric,
            NetflixSdkInitializer.type(), SharingApi.diff.diff)).build()
  }
}
