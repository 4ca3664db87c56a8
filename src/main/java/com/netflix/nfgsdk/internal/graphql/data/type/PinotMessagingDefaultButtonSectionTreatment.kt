/*
 * Schema metadata for PinotMessagingDefaultButtonSectionTreatment, an object type implementing two
 * interface types, the same pair listed by the footer and header section types.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMessagingDefaultButtonSectionTreatment {
  companion object {
    val type =
        ObjectType.Builder("PinotMessagingDefaultButtonSectionTreatment").interfaces(listOf(CloudSaveWriteType.set.type,
            FirstTimeUserExperienceStart.set.metric)).build()
  }
}
