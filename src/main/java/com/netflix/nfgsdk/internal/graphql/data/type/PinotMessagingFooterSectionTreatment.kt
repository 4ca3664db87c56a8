/*
 * Describes PinotMessagingFooterSectionTreatment as an object type that implements the same two
 * interface types as the default-button and header section treatments.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMessagingFooterSectionTreatment {
  companion object {
    val type =
        ObjectType.Builder("PinotMessagingFooterSectionTreatment").interfaces(listOf(CloudSaveWriteType.set.type,
            FirstTimeUserExperienceStart.set.metric)).build()
  }
}
