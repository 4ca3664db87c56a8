/*
 * Builds the object type PinotMessagingHeaderSectionTreatment when its companion is first loaded,
 * listing the two interface types it implements.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMessagingHeaderSectionTreatment {
  companion object {
    val type =
        ObjectType.Builder("PinotMessagingHeaderSectionTreatment").interfaces(listOf(CloudSaveWriteType.set.type,
            FirstTimeUserExperienceStart.set.metric)).build()
  }
}
