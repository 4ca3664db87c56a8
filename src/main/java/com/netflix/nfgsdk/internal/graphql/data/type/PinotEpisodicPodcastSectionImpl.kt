/*
 * Describes a GraphQL object type, schema name PinotEpisodicPodcastSectionTreatment, implementing
 * the single interface from CloudSaveWriteType.set.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotEpisodicPodcastSectionImpl {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotEpisodicPodcastSectionTreatment")
        .interfaces(listOf(CloudSaveWriteType.set.type)).build()
  }
}
