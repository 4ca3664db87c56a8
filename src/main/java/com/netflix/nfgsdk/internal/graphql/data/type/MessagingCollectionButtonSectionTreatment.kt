/*
 * Describes the object type PinotMessagingCollectionButtonSectionTreatment as implementing two
 * interfaces. They are read from CloudSaveWriteType.set.type and
 * FirstTimeUserExperienceStart.set.metric when the companion is first initialized.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class MessagingCollectionButtonSectionTreatment {
  companion object Reference {
    private val messagingCollectionButtonSectionTreatment: ObjectType =
    ObjectType.Builder("PinotMessagingCollectionButtonSectionTreatment")
      .interfaces(listOf(CloudSaveWriteType.set.type, FirstTimeUserExperienceStart.set.metric)).build()

    fun type() : ObjectType = messagingCollectionButtonSectionTreatment
  }
}
