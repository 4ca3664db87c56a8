/*
 * Builds an Apollo object type descriptor declaring three interfaces, each fetched from another
 * holder, once when the companion first loads.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class SystemMetricsLogger {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("AB74215_PinotEpisodicThematicEntityTreatment")
        .interfaces(listOf(PlayerIdentityServiceStatus.type,
            NetflixSdkInitializer.type(),
            SharingApi.diff.diff)).build()
  }
}
