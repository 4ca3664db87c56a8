/*
 * Describes the GraphQL object type PinotBannerSectionTreatment as implementing the interface
 * descriptor read from CloudSaveWriteType.set.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The PinotBannerSectionTreatment object type
 */
class AchievementMetadata {
  companion object {
    /**
     * Built once and reused by every type() call.
     */
    private val metadataValue =
      ObjectType.Builder("PinotBannerSectionTreatment").interfaces(listOf(CloudSaveWriteType.set.type)).build()

    fun type(): ObjectType = metadataValue
  }
}
