/*
 * Builds the Apollo ObjectType for PinotMessagingHeroSectionTreatment once, when the companion
 * initializes, declaring two interfaces read from other companions; type returns that one
 * instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NewGameStart {

  public companion object {
    private val query: ObjectType = ObjectType.Builder("PinotMessagingHeroSectionTreatment")
          .interfaces(listOf(CloudSaveWriteType.set.type,
      FirstTimeUserExperienceStart.set.metric)).build()

    public val type: ObjectType
      get() = query
  }
}
