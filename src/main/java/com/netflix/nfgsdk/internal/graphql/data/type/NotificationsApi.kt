/*
 * Builds the Apollo ObjectType for PinotEclipseMediumGamesSectionTreatment once, declaring a
 * single interface read from another companion; type returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NotificationsApi {

  public companion object {
    private val query: ObjectType = ObjectType.Builder("PinotEclipseMediumGamesSectionTreatment")
          .interfaces(listOf(CloudSaveWriteType.set.type)).build()

    public val type: ObjectType
      get() = query
  }
}
