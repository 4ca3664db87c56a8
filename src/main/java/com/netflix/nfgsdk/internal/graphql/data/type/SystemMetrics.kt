/*
 * Defines an Apollo object type descriptor that implements one interface, read from another holder
 * when this companion first loads.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class SystemMetrics {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("AB74215_PinotEpisodicThematicSectionTreatment")
        .interfaces(listOf(CloudSaveWriteType.set.type)).build()
  }
}
